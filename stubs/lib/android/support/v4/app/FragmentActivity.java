// Stands in for the old support library's FragmentActivity (com.android.support:support-v4), which
// Ion's support-Fragment paths name: the class verifier loads it (as an Activity) when Ion loads.
// Nothing in the app creates or uses it.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
