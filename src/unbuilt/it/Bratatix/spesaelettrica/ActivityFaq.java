/*
 * Shows the FAQ screen as a plain ListView set as the content view. onCreate picks the Italian
 * provider when the current language code matches Italian and the English one otherwise. It
 * configures that provider with a store launcher, pro key package, translate URL and email sender
 * before createFaqs(), and only then reads the resulting list into faqs. The inner adapter serves
 * that list through recycled rows holding a question and an answer view.
 */
package it.Bratatix.spesaelettrica;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.androidutils.EmailSender;
import it.Bratatix.androidutils.LanguageManager;
import it.Bratatix.androidutils.faq.FaqItem;
import it.Bratatix.androidutils.faq.FaqProvider;

import java.util.List;

public class ActivityFaq extends BaseActivity {
    /**
     * Filled once in onCreate before the adapter is attached; the adapter reads it directly on
     * every call.
     */
    private List<FaqItem> faqs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.faq);

        ListView listView = new ListView(this);
        FaqProvider faqProvider;
        if (new LanguageManager(this, Language.values())
                .getCurrentLanguage()
                .equals(Language.ITALIANO.getCode()))
            faqProvider = new ItalianFaqProvider();
        else
            faqProvider = new EnglishFaqProvider();
        faqProvider.setAppStoreLauncher(new AppStoreLauncher(this));
        faqProvider.setProKeyPackage("it.Bratatix.spesaelettricaProkey");
        faqProvider.setTranslateUrl("http://www.devsite.example/"
                + "android_apps/spesa_elettrica/translate/");
        EmailSender emailSender = new EmailSender(this, "developer@mail.example", R.string.contatta);
        emailSender.setAppInfo(R.string.app_name,
                ActivitySplash.getLicenseManager(this).getLicenseStatus());
        faqProvider.setEmailSender(emailSender);
        faqProvider.createFaqs();
        // The list is read only after createFaqs(), and it must be assigned before setAdapter,
        // because the adapter's count comes from this field.
        faqs = faqProvider.getFaqs();

        listView.setAdapter(new FaqAdapter(this));

        setContentView(listView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);
        // Removes the FAQ entry from the inherited menu so this screen does not offer to open
        // itself.
        menu.removeItem(R.id.faq);
        return true;
    }

    private class FaqAdapter extends BaseAdapter{
        private final LayoutInflater inflater;

        public FaqAdapter(Context context){
            inflater = (LayoutInflater)context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        public FaqItem getFaq(int position){
            return faqs.get(position);
        }

        @Override
        public int getCount() {
            return faqs.size();
        }

        @Override
        public Object getItem(int arg0) {
            return getFaq(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // Every row reports id 0; nothing shown here looks items up by id.
            return 0;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            FaqViewHolder holder;
            // A null row means nothing to recycle, so a new view is inflated and its two text
            // views cached in a holder tag. Recycled rows reuse the holder and skip the
            // findViewById calls.
            if(row == null){
                row = inflater.inflate(R.layout.faq, parent, false);
                holder = new FaqViewHolder();

                holder.questionView = (TextView)row.findViewById(R.id.domandaTextView);
                holder.answerView = (TextView)row.findViewById(R.id.rispostaTextView);
                row.setTag(holder);
            }else{
                holder = (FaqViewHolder)row.getTag();
            }

            String question = faqs.get(position).getQuestion();
            holder.questionView.setText(question);

            SpannableStringBuilder answer = faqs.get(position).getAnswer();
            holder.answerView.setText(answer);
            // Answers are spannable text, and the movement method makes any link spans in them
            // respond to taps.
            holder.answerView.setMovementMethod(LinkMovementMethod.getInstance());

            return row;
        }
    }

    private static class FaqViewHolder{
        TextView questionView;
        TextView answerView;
    }
}
