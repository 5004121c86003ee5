// Stand-in for the B4A runtime's ListViewWrapper: a ListView of single text lines raising
// "<name>_itemclick(position, value)".
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	public void Initialize(BA ba, String eventName) {
		ListView lv = new ListView(ba.context);
		lv.setAdapter(new ArrayAdapter<CharSequence>(ba.context, android.R.layout.simple_list_item_1,
				new ArrayList<CharSequence>()));
		setObject(lv);
		innerInitialize(ba, eventName);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		// no click listener: an AdapterView takes item clicks only
		final String ev = eventName.toLowerCase(BA.cul);
		// Only item clicks are hooked here: the B4A ListView also raises ItemLongClick(Position,
		// Value) on a long press, which this stub never raises.
		if (ev.length() > 0 && ba.subExists(ev + "_itemclick")) {
			getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(parent, ev + "_itemclick", position, parent.getItemAtPosition(position));
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	private ArrayAdapter<CharSequence> adapter() {
		return (ArrayAdapter<CharSequence>) getObject().getAdapter();
	}

	public void AddSingleLine(CharSequence text) {
		adapter().add(text);
	}

	public void Clear() {
		adapter().clear();
	}
}
