// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (no network).
package c.d.b.b.e.a;

public class bb {
}
