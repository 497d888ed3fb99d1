import com.dorterix.xjls.gb.R;

/** Uses the resource ids the way the app's code would: by type and name. */
public class Example {
    public static void main(String[] args) {
        print("layout/activity_main", R.layout.activity_main);
        print("string/app_name", R.string.app_name);
        print("id/splash_container", R.id.splash_container);
    }

    private static void print(String resource, int id) {
        System.out.printf("%s = 0x%08x%n", resource, id);
    }
}
