// Stands in for the old support library's Fragment (com.android.support:support-v4), which Ion's
// with(...) and build(...) overloads name in their signatures: javac needs the class to pick the
// Context overload, and the class verifier loads it when Ion loads. Nothing in the app creates or
// uses it.
package android.support.v4.app;

public class Fragment {
}
