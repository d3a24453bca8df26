/*
 * Part of the backend stand-in (see Backend): the home page, notices, search, course categories, course detail and buying a course.
 */
package backend;

public class Courses {
    private final Backend backend;

    Courses(Backend backend) {
        this.backend = backend;
    }
}
