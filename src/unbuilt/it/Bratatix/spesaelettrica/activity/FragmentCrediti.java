/*
 * Builds the credits screen. It fills a Credits object with two library entries, then inflates one
 * row per entry into layout_librerie. Each row shows the name followed by a colon and a tappable
 * HTML link. It also shows an underlined "License" label that opens the license when the entry has
 * a license resource; otherwise the label is hidden.
 */
package it.Bratatix.spesaelettrica.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.html.HtmlUtils;
import base.common.ui.Credits;
import base.common.ui.LibraryCredit;
import base.common.ui.LicenseClickListener;

import it.Bratatix.spesaelettrica.R;

public class FragmentCrediti extends GeneralFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_crediti, container, false);

        LinearLayout layoutLibrerie = rootView.findViewById(R.id.layout_librerie);

        Context context = getContext();
        Credits crediti = new Credits(context);

        LibraryCredit splashCC = new LibraryCredit("Splash Image",
                "http://www.freepik.com",
                "Designed by Jane_Doe - Freepik.com",
                R.raw.freepik_dragana_license);
        crediti.libraries.add(splashCC);

        LibraryCredit appirater = new LibraryCredit("Appirater-Android",
                "https://appirater-android.example",
                R.raw.appirater_license);
        crediti.libraries.add(appirater);

        // The row inflater comes from the Credits context, which here is the fragment's own
        // context.
        LayoutInflater inflaterCrediti = (LayoutInflater) crediti.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        for(LibraryCredit libreria : crediti.libraries)
        {
            // Inflated with the parent so that its layout params apply, but not attached; the row
            // is added explicitly at the end of the loop.
            View rigaLibrerie = inflaterCrediti.inflate(R.layout.riga_libreria, layoutLibrerie,
                    false);
            ((TextView) rigaLibrerie.findViewById(R.id.nomeTextView)).setText(
                    String.format("%s:", libreria.name));

            TextView urlTextView = rigaLibrerie.findViewById(R.id.urlTextView);
            // Without LinkMovementMethod the anchor text would be shown but would not react to
            // taps.
            urlTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // When linkText is null, the URL itself becomes the visible link text.
            String nome = libreria.linkText == null ? libreria.url : libreria.linkText;
            // The url and text are placed into the markup as they are, so they must not contain
            // quotes or angle brackets.
            urlTextView.setText(HtmlUtils.fromHtml(String.format("<a href=\"%s\">%s</a>", libreria.url, nome)));

            TextView licenzaTextView = rigaLibrerie.findViewById(R.id.licenzaTextView);
            // A license resource of 0 means the entry has no license text to show.
            if(libreria.licenseRes != 0)
            {
                SpannableString content = new SpannableString("License");
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                licenzaTextView.setText(content);
                licenzaTextView.setOnClickListener(
                        new LicenseClickListener(crediti, libreria));
            } else
                licenzaTextView.setVisibility(View.GONE);

            layoutLibrerie.addView(rigaLibrerie);
        }

        return rootView;
    }


}
