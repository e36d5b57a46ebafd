// Stand-in for the native template style of the Google native templates (not served on Maven Central): empty.
package c.e.b.a.a;

public class a_2 {
}
