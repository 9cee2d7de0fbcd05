// Stands in for the Remote Config component.
package c.d.c.v;

public class l {

    private final d_2 config = new d_2();

    public d_2 c() {
        return config;
    }
}
