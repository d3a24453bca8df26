/*
 * Holds the user's ability figures and a list of recommended courses. Four of the figures are ints
 * read through plain getters, while the overall score is a String; each CourseBean row carries an
 * id, a name, an int q_type, a sign-up value and a thumbnail.
 */
package com.ixvera.chuangweitatea.bean;

import java.util.List;

/**
 * Ability scores of the user and the recommended courses.
 */
public class MyAbilityBean {

    private List<CourseBean> course;
    private int eq;
    private int executive;
    private int innovate;
    private int lead;
    /**
     * Being a String, score must be parsed before it can be compared with the int figures.
     */
    private String score;

    public List<CourseBean> getCourse() {
        return course;
    }

    public int getEq() {
        return eq;
    }

    public int getExecutive() {
        return executive;
    }

    public int getInnovate() {
        return innovate;
    }

    public int getLead() {
        return lead;
    }

    public String getScore() {
        return score;
    }

    public static class CourseBean {

        private String aid;
        private String c_name;
        private int q_type;
        private String sign_up;
        private String thumb;

        public String getAid() {
            return aid;
        }

        public String getC_name() {
            return c_name;
        }

        public int getQ_type() {
            return q_type;
        }

        public String getSign_up() {
            return sign_up;
        }

        public String getThumb() {
            return thumb;
        }
    }

}
