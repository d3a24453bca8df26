/*
 * Part of the backend stand-in (see Backend): the 发现 tab and 资讯: categories, find-courses, likes, news, activities and sign-ups.
 */
package backend;

public class Discover {
    private final Backend backend;

    Discover(Backend backend) {
        this.backend = backend;
    }
}
