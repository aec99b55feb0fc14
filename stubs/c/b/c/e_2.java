// Stand-in for AppCompat's AppCompatActivity: a plain Activity.
package c.b.c;

import android.app.Activity;

public class e_2 extends Activity {
}
