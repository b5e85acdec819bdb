/*
 * Shows a two-row list of cost band types and lets the user pick one. The current choice is kept
 * in the default shared preferences under "tipo_fasce". Each row's getView reads it and puts a
 * check mark on the row whose position matches; when nothing is stored the value is 0, so the
 * first row is checked. A tap stores the tapped position, opens ActivityConfiguraCosti with that
 * position as an extra and closes this screen. onResume redraws the rows so that a value changed
 * elsewhere shows up.
 */
package it.Bratatix.spesaelettrica.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import base.common.app.activity.BaseActivity;

import it.Bratatix.spesaelettrica.R;

public class ActivitySceltaTipoFasciaCosto extends BaseActivity {

	/**
	 * Kept as a field so onResume can refresh it; onCreate assigns it, and onCreate runs before
	 * onResume.
	 */
	public ArrayAdapter<String> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setActionBarTitle(R.string.tipo_fascia_costo);

		final ListView listView = new ListView(this);
		listView.setDivider(ContextCompat.getDrawable(this, R.drawable.colored_list_separator));
		// One density-independent pixel. Density 2.0 gives 2 px, and the int cast truncates, so
		// density 1.5 gives 1 px.
		listView.setDividerHeight((int) (1 * getResources().getDisplayMetrics().density));

		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Row positions are the values that get stored and passed on, so reordering this array
		// changes the meaning of choices already saved.
		String[] array = new String[] {getString(R.string.slot_semplici),
				getString(R.string.livelli_di_consumo)};

		adapter = new ArrayAdapter<String>(this, R.layout.riga_tipo_fasce_costo, array) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				// Inflates and caches the row views only when no recycled row is supplied;
				// recycled rows bring their holder back through the tag.
				if(convertView == null)
				{
					convertView = LayoutInflater.from(ActivitySceltaTipoFasciaCosto.this).inflate(
							R.layout.riga_tipo_fasce_costo, parent, false);
					holder = new ViewHolder();

					holder.icon = convertView.findViewById(R.id.spuntaImageView);
					holder.label = convertView.findViewById(R.id.textView);
					convertView.setTag(holder);
				}
				else
				{
					holder = (ViewHolder) convertView.getTag();
				}

				// Spunta sul tipo di fasce attualmente selezionato
				int tipoFasceDaGestire = preferences.getInt("tipo_fasce", 0);
				// The preference is read again on every bind. A stored value other than 0 or 1
				// leaves both rows unchecked.
				if(tipoFasceDaGestire == position)
					holder.icon.setImageResource(R.drawable.ic_done_white_24dp);
				else
					holder.icon.setImageResource(R.drawable.icona_vuota);

				holder.label.setText(getItem(position));

				return convertView;
			}

			public class ViewHolder {
				public ImageView icon;
				public TextView label;
			}
		};
		listView.setAdapter(adapter);
		setContentView(listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				preferences.edit().putInt("tipo_fasce", position).apply();
				Intent intent = new Intent(ActivitySceltaTipoFasciaCosto.this,
						ActivityConfiguraCosti.class);
				// The extra key contains spaces, and the receiving activity must read exactly this
				// key.
				intent.putExtra("tipo fasce da gestire", position);
				startActivity(intent);
				// Finishing here means Back from the configuration screen does not return to this
				// list.
				finish();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
	}
}
