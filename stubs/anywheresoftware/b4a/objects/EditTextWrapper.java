// Stand-in for the B4A runtime's EditTextWrapper: an EditText raising "<name>_textchanged(old, new)",
// "<name>_enterpressed" and "<name>_focuschanged(hasFocus)" where those subs exist.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String ev = eventName.toLowerCase(BA.cul);
		if (ev.length() == 0)
			return;
		final EditText et = getObject();
		if (ba.subExists(ev + "_textchanged")) {
			et.addTextChangedListener(new TextWatcher() {
				private String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(et, ev + "_textchanged", old, s.toString());
				}
			});
		}
		if (ba.subExists(ev + "_enterpressed")) {
			et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					if (event == null) {
						ba.raiseEvent(et, ev + "_enterpressed");
						return false;
					}
					if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER)
						return false;
					if (event.getAction() == KeyEvent.ACTION_DOWN)
						ba.raiseEvent(et, ev + "_enterpressed");
					return true;
				}
			});
		}
		if (ba.subExists(ev + "_focuschanged")) {
			et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) {
					ba.raiseEvent(et, ev + "_focuschanged", hasFocus);
				}
			});
		}
	}
}
