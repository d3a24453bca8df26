package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Detail of an elective course: its video, files and images.
 */
public class ChooseCourseDetail {

    private String course_video;
    /**
     * Both lists are null, not empty, when not set. Check them before iterating.
     */
    private List<String> files;
    private List<String> images;

    public String getCourse_video() {
        return course_video;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<String> getImages() {
        return images;
    }

}
