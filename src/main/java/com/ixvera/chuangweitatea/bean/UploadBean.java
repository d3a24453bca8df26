/*
 * Holds one uploaded image's id, path and thumbnail; id and path have setters so they can be
 * changed after reading, thumb cannot.
 */
package com.ixvera.chuangweitatea.bean;

/**
 * Uploaded image.
 */
public class UploadBean {

    private String id;
    private String path;
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumb() {
        return thumb;
    }

}
