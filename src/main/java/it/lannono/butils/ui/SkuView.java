/*
 * A plan card that inflates view_sku into itself and keeps its child views as fields, set one by
 * one from outside. setSale shows or hides the struck original price, setBanner and setActive
 * toggle the banner and the owned mark, and setLoading swaps the price for a progress bar. A
 * disabled card is dimmed through its alpha.
 */
package it.lannono.butils.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import it.Bratatix.spesaelettrica.R;

/**
 * One plan of the billing screen: name, price (with the struck original price during a sale),
 * monthly price, a banner, and a mark when the user owns it.
 */
public class SkuView extends FrameLayout {
    private final TextView nomeTextView;
    private final TextView prezzoTextView;
    private final TextView prezzoOriginaleTextView;
    private final TextView descrizioneTextView;
    private final TextView bannerTextView;
    private final TextView attivoTextView;
    private final ProgressBar progressBar;
    private boolean sale;
    private boolean loading;

    public SkuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, view_sku's views go inside this FrameLayout, so the
        // lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.view_sku, this, true);
        nomeTextView = findViewById(R.id.sku_nome);
        prezzoTextView = findViewById(R.id.sku_prezzo);
        prezzoOriginaleTextView = findViewById(R.id.sku_prezzo_originale);
        descrizioneTextView = findViewById(R.id.sku_descrizione);
        bannerTextView = findViewById(R.id.sku_banner);
        attivoTextView = findViewById(R.id.sku_attivo);
        progressBar = findViewById(R.id.sku_progress);
        // The strike-through is set once, OR-ed into the existing paint flags so the others are
        // kept; setSale only toggles visibility.
        prezzoOriginaleTextView.setPaintFlags(prezzoOriginaleTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setSale(boolean sale) {
        this.sale = sale;
        prezzoOriginaleTextView.setVisibility(sale ? View.VISIBLE : View.GONE);
    }

    public void setNomeSku(String nome) {
        nomeTextView.setText(nome);
    }

    public void setPrezzoOriginaleSku(String prezzo) {
        prezzoOriginaleTextView.setText(prezzo);
    }

    public void setPrezzoSku(String prezzo) {
        prezzoTextView.setText(prezzo);
    }

    public void setDescrizioneSku(String descrizione) {
        descrizioneTextView.setText(descrizione);
    }

    public void setBanner(String banner) {
        bannerTextView.setText(banner);
        // Only null hides the banner; an empty string still leaves it visible.
        bannerTextView.setVisibility(banner == null ? View.GONE : View.VISIBLE);
    }

    public void setActive(boolean active) {
        attivoTextView.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the price's space, so the card's size does not change
        // while the progress bar shows.
        prezzoTextView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled cards are drawn at 60% opacity; enabling a card restores full opacity.
        setAlpha(enabled ? 1f : 0.6f);
    }
}
