/*
 * Checks the app's custom Gson converter on a ResponseBean of MyCourseBean whose data object holds
 * only an empty array. The tests show that the object is still built, that its array field is left
 * null, and that fields after it are still read.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;
import com.ixvera.chuangweitatea.bean.MyCourseBean;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.respository.interceptor.CustomGsonConverterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The answers' converter, as RetrofitFactory registers it: empty arrays are dropped before Gson reads. */
public class ResponseConverterTest {
    /**
     * The full generic type ResponseBean<MyCourseBean>, so the converter knows to build a
     * MyCourseBean for data; a raw ResponseBean.class would lose the type argument.
     */
    private static final Type MY_COURSES =
            TypeToken.getParameterized(ResponseBean.class, MyCourseBean.class).getType();

    @SuppressWarnings("unchecked")
    private static ResponseBean<MyCourseBean> read(String json) throws IOException {
        // Runs the JSON through responseBodyConverter and convert as a response body, with no
        // annotations and a null Retrofit argument.
        return (ResponseBean<MyCourseBean>) CustomGsonConverterFactory.create()
                .responseBodyConverter(MY_COURSES, new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void anObjectWhoseOnlyFieldIsAnEmptyArrayIsKeptAsAnEmptyObject() throws IOException {
        // the answer's last field
        ResponseBean<MyCourseBean> page = read("{\"code\":1,\"msg\":\"成功\",\"data\":{\"data\":[]}}");
        assertEquals(1, page.getCode());
        assertNotNull(page.getData());
        // The empty array was dropped, so MyCourseBean's data field was never set and stays null
        // rather than becoming an empty list.
        assertNull(page.getData().getData());

        // a field in the middle: the fields after it are read too
        page = read("{\"code\":1,\"data\":{\"data\":[]},\"msg\":\"成功\"}");
        assertNotNull(page.getData());
        // msg follows the dropped array, so reading it shows the reader went on past the removed
        // field.
        assertEquals("成功", page.getMsg());
    }
}
