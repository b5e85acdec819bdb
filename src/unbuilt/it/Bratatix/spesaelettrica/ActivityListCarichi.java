/*
 * Shows a list of electrical loads (the built-in CaricoPredefinito values followed by user loads
 * stored in CarichiDatabase) and returns the picked one to the calling activity. onCreate fills
 * carichi in that order, so the first predefinedCount entries are built-in and every later index
 * maps to a database row by its id. The options menu adds a load, inserting it into the database
 * and then appending it, or deletes a user load from the database and then from the list. Tapping
 * a row fills resultIntent and calls finish, which turns the presence of extras into RESULT_OK or
 * RESULT_CANCELED.
 */
package it.Bratatix.spesaelettrica;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class ActivityListCarichi extends BaseActivity {

	private Context context;
	private Intent resultIntent;
	private CaricoAdapter adapter;
	private ListView listView;
	/**
	 * Number of built-in loads at the head of carichi. Indices from here on are user loads, and
	 * adding, deleting and menu enabling all rely on this split.
	 */
	private int predefinedCount;

	private ArrayList<CaricoItem> carichi;

	/**
	 * One row of the list; id stays 0 for built-in loads and holds the database row id for user
	 * loads.
	 */
	private class CaricoItem {
		String name;
		int power;
		long id;
		public CaricoItem() {
			super();
			id = 0;
		}
		public CaricoItem(String name, int power, long id) {
			super();
			this.name = name;
			this.power = power;
			this.id = id;
		}
	}

	private static class ViewHolder {
		TextView nameView;
		TextView powerView;
	}

	/**
	 * getCount reads the activity's carichi directly, the same list handed to the superclass, so
	 * appends and removals appear after notifyDataSetChanged.
	 */
	private class CaricoAdapter extends ArrayAdapter<CaricoItem> {
		private final LayoutInflater inflater;

		public CaricoAdapter(Context context, ArrayList<CaricoItem> carichi) {
			super(context, R.layout.riga_list_carichi, carichi);
			inflater =	(LayoutInflater)context.
						getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return carichi.size();
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		@NonNull
		public View getView(int position, View convertView, @NonNull ViewGroup parent) {
			View view;
			ViewHolder viewHolder;

			// Rows are recycled: a view is inflated and its two text views cached in a ViewHolder
			// tag only when no view is passed in.
			if(convertView == null) {
				view = inflater.inflate(R.layout.riga_list_carichi, null);
				viewHolder = new ViewHolder();

				viewHolder.nameView	= view.findViewById(R.id.nomeCaricoTextView);
				viewHolder.powerView= view.findViewById(R.id.potenzaCaricoTextView);

				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (ViewHolder)view.getTag();
			}

			viewHolder.nameView.setText(carichi.get(position).name);
			// Without the Pro version only the first two rows show their power. For example, a
			// 1500 load at position 0 reads "1500", a space and the watt unit string
			// (Locale.ENGLISH keeps plain digits), while at position 2 it reads "***".
			if(!isProVersion()
				&& position >= 2)
				viewHolder.powerView.setText("***");
			else
				viewHolder.powerView.setText(
						String.format(Locale.ENGLISH,
								"%d %s",
								carichi.get(position).power,
								getString(R.string.unit_watt)));

			return view;
		}

	}

	@Override
	public void finish() {
		// Extras exist only after a row tap puts them there, so leaving by Back returns
		// RESULT_CANCELED. A tapped row returns RESULT_OK, including the "show_dialog" case.
		if(resultIntent.getExtras() != null)
			setResult(RESULT_OK, resultIntent);
		else setResult(RESULT_CANCELED);
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setActivityTitle(R.string.carichi_predefiniti);

		listView = new ListView(this);
		resultIntent = new Intent();

		if(!isProVersion())	// La versione PRO NON è installata
			loadAds();

		CaricoPredefinito[] carichiPredefiniti = CaricoPredefinito.values();
		predefinedCount = carichiPredefiniti.length;
		carichi = new ArrayList<>(carichiPredefiniti.length);
		for(CaricoPredefinito carico : carichiPredefiniti) {
			CaricoItem item = new CaricoItem();
			item.name = getString(carico.getNameResId());
			item.power = carico.getPower();
			carichi.add(item);
		}

		CarichiDatabase db = new CarichiDatabase(context);
		// If reading fails, the exception is logged and the list keeps whatever was loaded before
		// the failure; the database is closed in either case.
		try {
			db.open();

			Cursor cursor = db.getCarichi();

			/* Carico i carichi dal database in memoria */
			while(cursor.moveToNext()) {
				CaricoItem item = new CaricoItem();
				item.name	= cursor.getString(cursor.getColumnIndex("nome"));
				item.power	= cursor.getInt(cursor.getColumnIndex("potenza"));
				item.id		= cursor.getLong(cursor.getColumnIndex("_id"));
				carichi.add(item);
			}

			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			if(db != null)
				db.close();
		}
		adapter = new CaricoAdapter(this, carichi);
		listView.setAdapter(adapter);

		setContentView(listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Senza la versione Pro, dalla terza riga in poi viene richiesto di mostrare il dialog
				if(			position >= 2
						&&	!isProVersion()) {
					resultIntent.putExtra("show_dialog",	true);
				}
				else {
					resultIntent.putExtra("nome carico",	carichi.get(position).name);
					resultIntent.putExtra("potenza",		carichi.get(position).power);
				}
				finish();
			}
		});

	}

	@Override
	public @SuppressLint("InlinedApi") boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.general_menu, menu);

		// Ids 1 and 2 are matched in onOptionsItemSelected and onPrepareOptionsMenu; only the add
		// item may go to the action bar.
		menu.add(Menu.NONE, 1, 0, R.string.aggiungi_carico);
		menu.add(Menu.NONE, 2, 0, R.string.elimina);

		MenuItem eliminaMenu = menu.findItem(2);
		eliminaMenu.setIcon(R.drawable.cancella);

		MenuItem aggiungiMenu = menu.findItem(1);
		aggiungiMenu.setIcon(R.drawable.aggiungi);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			aggiungiMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}

		return true;
	}
	@Override
	@SuppressLint("InflateParams")
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed;
		switch(item.getItemId()) {
			case 1 :
				LayoutInflater layoutInflater = (LayoutInflater)context.
						getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View dialogView = layoutInflater.inflate(R.layout.dialog_aggiungi_carico, null);

				AlertDialog.Builder promptView = new AlertDialog.Builder(context);
				promptView.setTitle(R.string.aggiungi_carico);
				promptView.setView(dialogView);
				promptView.setPositiveButton(R.string.file_chooser_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						EditText nomeCarico		= dialogView.findViewById(R.id.nomeCaricoEditText);
						EditText potenzaCarico	= dialogView.findViewById(R.id.potenzaEditText);

						String nome;
						int potenza;
						nome	= nomeCarico.getText().toString();
						// An empty or non-numeric power is stored as 0 rather than rejected.
						try {
							potenza	= Integer.parseInt(potenzaCarico.getText().toString());
						} catch (NumberFormatException e) {
							potenza	= 0;
						}

						CarichiDatabase db =
								new CarichiDatabase(context);
						db.open();
						// The returned row id is kept in the new item so the load can be deleted
						// later.
						long id = db.insertCarico(nome, potenza);
						db.close();

						carichi.add(new CaricoItem(nome, potenza, id));
						adapter.notifyDataSetChanged();
						listView.setSelection(adapter.getCount() - 1);
					}
				});
				promptView.setNegativeButton(R.string.file_chooser_annulla, null);
				promptView.create().show();
				consumed = true;
				break;
			case 2 :
				AlertDialog.Builder eliminaAlertBuilder = new AlertDialog.Builder(context);

				// Lists only user loads. For example, with 5 built-in loads and 7 in all, the
				// array has 2 entries built from indices 5 and 6, each showing the name followed
				// by the power and unit in brackets.
				String[] listaCarichi =
						new String[carichi.size() - predefinedCount];
				for(int i = predefinedCount, j = 0; i < carichi.size(); i++, j++) {
					CaricoItem carico = carichi.get(i);
					listaCarichi[j] = carico.name + " [" +
							carico.power + getString(R.string.unit_watt) + "]";
				}

				eliminaAlertBuilder.setTitle(R.string.elimina);
				eliminaAlertBuilder.setItems(listaCarichi,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// The dialog position is offset by predefinedCount to reach the
								// list index; with 5 built-in loads, which 1 selects index 6,
								// whose row is deleted from the database before the item is
								// removed from memory.
								long id = carichi.get(predefinedCount + which).id;

								CarichiDatabase db =
										new CarichiDatabase(context);
								db.open();
								db.deleteCarico(id);
								db.close();

								carichi.remove(predefinedCount + which);
								adapter.notifyDataSetChanged();
								listView.setSelection(adapter.getCount() - 1);
							}
						});

				AlertDialog eliminaAlert = eliminaAlertBuilder.create();
				eliminaAlert.show();
				consumed = true;
				break;
			default :
				consumed = super.onOptionsItemSelected(item);
		}
		return consumed;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem item = menu.findItem(2);
		// Delete is disabled while there are no user loads, so its dialog is not offered with an
		// empty list.
		item.setEnabled(carichi.size() != predefinedCount);

		return super.onPrepareOptionsMenu(menu);
	}

}
