/*
 * Builds one multipart form part per file, in list order, each under the field name "file[]" and
 * carrying the file's own name.
 */
package com.ixvera.chuangweitatea.utils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Turns files into the multipart parts of Api.uploadImg, one "file[]" part per file.
 */
public class UploadUtils {

    public static List<MultipartBody.Part> getUploadParams(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            //按文件名取类型，认不出时当图片
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "image/*" : type), file);
            parts.add(MultipartBody.Part.createFormData("file[]", file.getName(), body));
        }
        return parts;
    }
}
