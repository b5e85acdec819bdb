/*
 * Builds the about screen in onCreate. It shows the app name with its version, a sorted table of
 * translators, clickable link texts and three gradient separators. It then attaches click
 * listeners that each create their helper (changelog dialog, link opener, store launcher, email
 * sender, license verifier) only when pressed. The options menu inherited from BaseActivity is
 * reused minus the entry that would reopen this screen.
 */
package it.Bratatix.spesaelettrica;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.ChangelogDialog;
import it.Bratatix.androidutils.EmailSender;
import it.Bratatix.androidutils.HtmlUtils;
import it.Bratatix.androidutils.LanguageManager;
import it.Bratatix.androidutils.LicenseVerifier;
import it.Bratatix.androidutils.LinkOpener;

import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * L'Activity informazioni sull'applicazione, in cui e' possibile leggere le
 * informazioni sull'app e lanciare i link verso il sito internet.
 */
public class ActivityAbout extends BaseActivity {

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.about);
		setActivityTitle(R.string.about);
		
	    final TextView appNameTextView = (TextView) findViewById(R.id.appNameTextView);
	    final TextView creatoDaTextView = (TextView) findViewById(R.id.creatoDaTextView);
	    final TextView sitoTextView = (TextView) findViewById(R.id.sitoTextView);
	    final TextView librerieTextView = (TextView) findViewById(R.id.librerieTextView);
	    final Button changelogButton = (Button) findViewById(R.id.button_changelog);	    
	    final Button traduciButton = (Button) findViewById(R.id.traduciButton);
	    final Button acquistaButton = (Button) findViewById(R.id.acquistaButton);	    
	    final Button votaButton = (Button) findViewById(R.id.votaButton);
	    final Button contattaButton = (Button) findViewById(R.id.contattaButton);
	    final Button verificaButton = (Button) findViewById(R.id.verificaButton);
	    final TableRow tableRowKey = (TableRow) findViewById(R.id.tableRowKey);
	    final TableLayout traduttoriTableLayout = (TableLayout) findViewById(R.id.traduttoriTableLayout);
	    final ImageView separatore1 = (ImageView) findViewById(R.id.separatore);
	    final ImageView separatore2 = (ImageView) findViewById(R.id.separatore2);
	    final ImageView separatore3 = (ImageView) findViewById(R.id.separatore3);
	    final ImageView facebookImageView = (ImageView) findViewById(R.id.facebookImageView);
	    final ImageView twitterImageView = (ImageView) findViewById(R.id.twitterImageView);
	    final ImageView googlePlusImageView = (ImageView) findViewById(R.id.googlePlusImageView);
        final Button calcoliElettriciButton = (Button) findViewById(R.id.calcoliElettriciButton);
        final Button calcoliIlluminotecniciButton = (Button) findViewById(R.id.calcoliIlluminotecniciButton);
        final TextView privacyPolicyTextView = (TextView) findViewById(R.id.privacyPolicyTextView);
	    
	    // Imposta il testo relativo alla versione dell'applicazione.
	    final String nomeApp;
	    // The pro build appends the pro label to the name and hides the key row, which only
	    // matters for the free build.
	    if(this.isProVersion()){
	    	nomeApp = String.format("%s %s", getString(R.string.app_name), getString(R.string.pro));
	    	tableRowKey.setVisibility(View.GONE);
	    }else
	    	nomeApp = getString(R.string.app_name);
	    
	    // Starts empty so that a failed package lookup still produces a title, just with nothing
	    // after the " v" suffix.
	    String versione = "";
		try {
			PackageManager pm = this.getPackageManager();
		    PackageInfo pInfo 
		    	= pm.getPackageInfo(this.getPackageName(), 0);
		    versione = pInfo.versionName;
	    } catch (PackageManager.NameNotFoundException e) {}
	    appNameTextView.setText(String.format("%s v%s", nomeApp, versione));
	    
	    // Imposta il testo relativo al creatore
	    creatoDaTextView.setText(
	    		String.format("%s Luca Bianchi", 
	    					  getString(R.string.creato_da)));
	    
	    // ricava la lista dei traduttori dalle varie lingue
	    Map<String, String> traduttori = new LanguageManager(this, Language.values()).getTranslators();
	    // Copying the keys into a TreeSet orders the rows alphabetically by language name,
	    // whatever order the map returns them in.
	    SortedSet<String> traduttoriOrdinati = new TreeSet<String>(traduttori.keySet());
	    
		// ciclo for per creare le linee
		for(String linguaggio : traduttoriOrdinati){
			// Each row is inflated without a parent (hence the InflateParams suppression) and only
			// attached by addView, so its own layout params come from the table.
			TableRow nuovaLinea =
					(TableRow) ((LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE )).inflate(R.layout.riga_traduttori, null);
			((TextView) nuovaLinea.findViewById(R.id.linguaTextView)).setText(linguaggio);
			((TextView) nuovaLinea.findViewById(R.id.traduttoreTextView)).setText(traduttori.get(linguaggio));
			traduttoriTableLayout.addView(nuovaLinea);
		}
	    
	    // Imposta il testo relativo al sito
	    sitoTextView.setMovementMethod(LinkMovementMethod.getInstance());
	    // The link is only clickable because the LinkMovementMethod was set on this view just
	    // above; the same pairing is repeated for the privacy and library texts.
	    sitoTextView.setText(HtmlUtils.fromHtml("<a href=\"http://www.devsite.example\">www.devsite.example</a>"));
	    
	    // Imposta la privacy policy
	    privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
	    privacyPolicyTextView.setText(
	    		HtmlUtils.fromHtml("<a href=\"http://www.devsite.example/privacy-policy/\">Privacy Policy</a>"));
	    
	    // Imposta il testo relativo alle librerie
	    librerieTextView.setMovementMethod(LinkMovementMethod.getInstance());
	    librerieTextView.setText(HtmlUtils.fromHtml("Appirater - Android<BR><a href=\"https://github.com/drewjw81/appirater-android\">https://github.com/drewjw81/appirater-android</a>"));
	    
	    // Imposta le barre di separazione
	    final int co = ContextCompat.getColor(this, R.color.col_risultati);
	    // Colour 0 is fully transparent ARGB, so each bar fades from transparent at both ends to
	    // the result colour in the middle.
	    final int[] gradientColors = new int[] { 0, co, 0 };
	    final GradientDrawable gd 
	    	= new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, gradientColors);
	    // One GradientDrawable instance is assigned to all three separators, so they share its
	    // state.
	    separatore1.setImageDrawable(gd);
	    separatore2.setImageDrawable(gd);
	    separatore3.setImageDrawable(gd);
	    
	    // Alias of ActivityAbout.this used inside the anonymous listeners; both forms refer to the
	    // same activity.
	    final ActivityAbout aboutActivity = this;
	    
	    // Gestisce la pressione del bottone Visualizza changelog
	    changelogButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new ChangelogDialog(aboutActivity, R.raw.changelog)
					.show();
			}
		});
	    
	    // Gestisce la pressione del pulsante traduci
	    traduciButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new LinkOpener(ActivityAbout.this)
					.openUrl("http://www.devsite.example/"
							+ "android_apps/spesa_elettrica/translate/");
			}
		});
	    
	    // Gestisce la pressione del pulsante acquista
	    acquistaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityAbout.this.buyProVersion();
			}
		});

	    // Gestisce la pressione del pulsante vota
	    votaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new AppStoreLauncher(aboutActivity)
					.rateApp();
			}
		});
		
	    // Gestisce la pressione del pulsante contatta
	    contattaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EmailSender emailSender = new EmailSender(aboutActivity, "developer@mail.example", R.string.contatta);
				// The license status is fetched at click time, so the email reflects the status
				// when the button is pressed rather than when the screen opened.
				emailSender.setAppInfo(R.string.app_name, 
						ActivitySplash.getLicenseManager(aboutActivity).getLicenseStatus());
				emailSender.send();
			}
		});
		
	    // Gestisce la pressione del pulsante verifica
	    verificaButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new LicenseVerifier(ActivityAbout.this)
					.verify();
			}
		});
	    
	    // Gestisce la pressione del pulsante per i calcoli elettrici
	    calcoliElettriciButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new AppStoreLauncher(aboutActivity).openApp("it.Bratatix.calcolielettrici");
			}
		});
	    
	    // Gestisce la pressione del pulsante per i calcoli illuminotecnici
	    calcoliIlluminotecniciButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new AppStoreLauncher(aboutActivity).openApp("it.Bratatix.calcoliilluminotecnici");
			}
		});

	    // Gestisce la pressione del pulsante social facebook
	    facebookImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new LinkOpener(aboutActivity).openFacebookPage();
			}
		});
	    
	    // Gestisce la pressione del pulsante social twitter
	    twitterImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new LinkOpener(aboutActivity).openTwitterPage();
			}
		});
	    
	    // Gestisce la pressione del pulsante social google plus
	    googlePlusImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new LinkOpener(aboutActivity).openGooglePlusPage();
			}
		});
	}
	
	// Crea il menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		// Removes the about entry from the menu built by the superclass, so this screen does not
		// offer to open itself; returning true keeps the menu shown.
		menu.removeItem(R.id.menu_about);
		return true;
	}
}
