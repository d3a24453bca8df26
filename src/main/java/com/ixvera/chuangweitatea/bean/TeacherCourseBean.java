/*
 * Holds one piece of teacher courseware: names, title, introduction, a video link with its cover,
 * image strings, an int is_video flag and a list of attached files.
 */
package com.ixvera.chuangweitatea.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Courseware uploaded by a teacher; passed to the detail page as a Serializable extra.
 */
public class TeacherCourseBean implements Serializable {

    private List<CourseFilesBean> course_files;
    private String course_name;
    private String course_title;
    private String course_video;
    private List<String> images;
    private String introduction;
    /**
     * is_video is a raw int flag; no range is checked here.
     */
    private int is_video;
    private String video_img;

    public List<CourseFilesBean> getCourse_files() {
        return course_files;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCourse_video() {
        return course_video;
    }

    public List<String> getImages() {
        return images;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getVideo_img() {
        return video_img;
    }

    /**
     * Must implement Serializable too, because serializing the outer object writes each file row
     * and any non-serializable element would throw NotSerializableException.
     */
    public static class CourseFilesBean implements Serializable {

        private String ext;
        private String path;

        public String getExt() {
            return ext;
        }

        public String getPath() {
            return path;
        }
    }

}
