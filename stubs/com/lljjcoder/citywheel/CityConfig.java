// Stand-in for CityPicker by lljjcoder (com.lljjcoder.citywheel.CityConfig).
// Holds only what the app calls: new CityConfig.Builder().build(); the app sets no option.
package com.lljjcoder.citywheel;

/**
 * Settings of the city picker; only the dialog title, which keeps its default.
 */
public class CityConfig {

    private final String title;

    private CityConfig(Builder builder) {
        title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title = "选择城市";

        public Builder() {
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
