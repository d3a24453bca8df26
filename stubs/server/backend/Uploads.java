/*
 * Part of the backend stand-in (see Backend): uploaded files (uploadImg), kept and served back by URL.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Uploads {
    private final Backend backend;
    /** id -> URL of every upload. */
    private final Map<String, String> urls = new HashMap<>();
    private int next = 1;

    Uploads(Backend backend) {
        this.backend = backend;
        backend.route("5d5fa8984f0c2", this::uploadImg);
    }

    /** The URL of an upload, or null. */
    public synchronized String url(String id) {
        return urls.get(id);
    }

    private Object uploadImg(Call call) {
        call.user();
        if (call.files.isEmpty()) {
            throw new Backend.Fail("请选择文件");
        }
        List<Map<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : call.files) {
            String id;
            synchronized (this) {
                id = String.valueOf(next++);
            }
            String name = file.getKey();
            String url = backend.storeFile("u" + id + name.substring(Math.max(0, name.lastIndexOf('.'))), file.getValue());
            synchronized (this) {
                urls.put(id, url);
            }
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("path", url);
            item.put("thumb", url);
            result.add(item);
        }
        return new Backend.Reply("上传成功", result);
    }
}
