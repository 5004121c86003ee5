// Stand-in for the B4A runtime's B4AActivity: implemented by the generated activities, which collect the
// menu items that ActivityWrapper.AddMenuItem hands them.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
