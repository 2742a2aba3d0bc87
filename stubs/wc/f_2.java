// Stand-in for the Places SDK's API entries (minified as wc.f_2): a, the places API; b, the
// autocomplete API. Each is named for what it reaches; no Places service is there.
package wc;

public final class f_2 {
    public static final f_2 a = new f_2("Places.API");
    public static final f_2 b = new f_2("Places.AUTOCOMPLETE_API");

    public final String name;

    private f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
