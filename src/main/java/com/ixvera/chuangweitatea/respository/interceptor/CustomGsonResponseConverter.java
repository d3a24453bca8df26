/*
 * Strips JSON fields whose value is an empty array before handing the body to a Gson TypeAdapter,
 * so Retrofit decodes such replies as if the field were absent. convert reads the whole body as a
 * string and parses it unchanged when it holds no "[]". Otherwise it splits on commas, keeps the
 * pieces without "[]" and keeps only the braces that pieces with "[]" open or close. It then
 * parses the rebuilt text and closes the body on every path.
 */
package com.ixvera.chuangweitatea.respository.interceptor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    /**
     * Only the adapter is kept; parsing goes through it alone.
     */
    CustomGsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * 返回数据中值为 [] 的字段会被去掉后再解析
     */
    @Override
    public T convert(ResponseBody value)
            throws IOException {
        try {

            String response = value.string();

            if (!response.contains("[]")) {
                //不含空数组，直接解析
                return adapter.fromJson(response);
            }

            // Example: {"a":1,"b":[],"c":2} splits into {"a":1 / "b":[] / "c":2}; the middle piece
            // is dropped and the result is {"a":1,"c":2}.
            String newString = "";
            String[] newParts = response.split(",");

            for (int j = 0; j < newParts.length; ++j) {
                if (!newParts[j].contains("[]")) {
                    // A piece right after an opening brace gets no comma, so {"d":{"b":[],"c":2}
                    // rebuilds as ,"d":{"c":2 rather than ,"d":{,"c":2.
                    if (newString.endsWith("{")) {
                        newString += newParts[j];
                    } else {
                        newString += "," + newParts[j];
                    }
                } else {
                    // An object opened in this part keeps its opening, even when it closes here.
                    if (newParts[j].contains("{")) {
                        newString += "," + newParts[j].substring(0,newParts[j].lastIndexOf("{")+1);
                    }
                    // A piece such as "b":[]} ends an object, so the text after the first "]"
                    // (here "}") is kept to close it.
                    if (!newParts[j].endsWith("[]")&&newParts[j].contains("}")){
                        newString += newParts[j].substring(newParts[j].indexOf("]")+1, newParts[j].length());
                    }
                }
            }

            // Drops the leading comma that the first kept piece gets, because newString is still
            // empty and does not end with "{" at that point.
            newString = newString.substring(1, newString.length());

            return adapter.fromJson(newString);
        }catch (IOException | RuntimeException e){
            // Rethrown as it is, so a timeout or a JSON error keeps its type for the observer.
            throw e;
        }finally {
            // Closing in finally releases the response body whether parsing succeeds or throws.
            value.close();
        }
    }
}
