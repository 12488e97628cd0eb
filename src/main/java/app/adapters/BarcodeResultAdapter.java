/*
 * Shows the details of one scanned barcode in a RecyclerView, with one row per bitmap in bitmaps;
 * every row pairs its own image with the same shared result. The owner must set result and fill
 * bitmaps before rows bind, and getItemCount counts bitmaps alone. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder fills it in this order: it rebuilds the contact details
 * from the underlying raw barcode, writes raw value, format and value type, fills the URL or Wi-Fi
 * fields chosen by value type, writes the contact fields, and wires the search and in-development
 * buttons. Each text row is a label, then " :", then the value, coloured by two spans, and most
 * rows are set to GONE when their value is missing.
 */
package app.adapters;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BarcodeResultBase;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.internal.BarcodeSource;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

public class BarcodeResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to look up string and colour resources, to build the inflater, to show the Toast and to
     * start the search activity.
     */
    public Context context;

    /**
     * Row holder that keeps the generated binding, so onBindViewHolder reaches every view field
     * directly. It is the only holder type this adapter creates, and the cast in onBindViewHolder
     * depends on that.
     */
    public class BarcodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public BarcodeResultBase binding;

        public BarcodeViewHolder(View itemView, BarcodeResultBase binding) {
            super(itemView);
            this.binding=binding;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Built once from context in the constructor and reused for every row inflation.
     */
    public LayoutInflater inflater;
    /**
     * Drives both the row count and the images: position n shows bitmaps.get(n). After any change
     * to this list a RecyclerView notify call is needed before the rows reflect it.
     */
    public List<Bitmap> bitmaps=new ArrayList<>();
    /**
     * Must be assigned before the first bind. onBindViewHolder reads it without a null check and
     * casts its source field to BarcodeSource, so any other type throws ClassCastException.
     */
    public FirebaseVisionBarcode result;

    /**
     * Writes a Crashlytics log line on creation, then keeps the context and an inflater built from
     * it.
     */
    public BarcodeResultAdapter(Context context) {
        Crashlytics.log("AdapterBarcodeResult");

        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {//liste uzunluğu
        // Only bitmaps sets the row count, so an empty list shows no rows even when result is set.
        return bitmaps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. The parent is
        // still passed so the root's layout params resolve against it. viewType is ignored, since
        // there is only one row type.
        BarcodeResultBase binding = DataBindingUtil.inflate(inflater, R.layout.adapter_barcode_result, parent, false);
        return new BarcodeViewHolder(binding.getRoot(), binding);
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BarcodeViewHolder.
        final BarcodeViewHolder viewHolder= (BarcodeViewHolder) holder;
        final BarcodeResultBase binding =viewHolder.binding;
        // position indexes bitmaps directly, so it stays below bitmaps.size() only while the list
        // matches what getItemCount last reported.
        binding.image.setImageBitmap(bitmaps.get(position));

        // Stays null when the raw contact has no contactInfo. The whole contact section further down is then
        // skipped, so those views keep whatever visibility the previous bind or the layout gave
        // them.
        FirebaseVisionBarcode.ContactInfo parsedContactInfo=null;
        // contact details of the underlying scanned barcode
        final Barcode rawBarcode=((BarcodeSource)result.source).barcode;
        Barcode.ContactInfo rawContactInfo=rawBarcode.contactInfo;
        // The raw contact data is copied into the Firebase model types so the display code below
        // reads a single model. The copy is rebuilt on every bind.
        if(rawContactInfo!=null){
            FirebaseVisionBarcode.PersonName contactName=null;
            // A missing raw name leaves contactName null, and the formatted-name check in the
            // contact section handles that case.
            if(rawContactInfo.name!=null)
                contactName =new FirebaseVisionBarcode.PersonName(rawContactInfo.name.formattedName,rawContactInfo.name.pronunciation,rawContactInfo.name.prefix,rawContactInfo.name.first,rawContactInfo.name.middle,rawContactInfo.name.last,rawContactInfo.name.suffix);
            String organization=rawContactInfo.organization;
            String title=rawContactInfo.title;
            Barcode.Phone[] rawPhones=rawContactInfo.phones;
            List<FirebaseVisionBarcode.Phone> contactPhones=new ArrayList<>();
            // A null array becomes an empty list and null elements are dropped, so the phones,
            // emails and addresses lists are never null. For example, raw phones {p1, null, p2}
            // yield a two-item list.
            if(rawPhones!=null){
                for(Barcode.Phone phone:rawPhones){
                    if(phone!=null){
                        contactPhones.add(new FirebaseVisionBarcode.Phone(phone.number,phone.type));
                    }
                }
            }
            Barcode.Email[] rawEmails=rawContactInfo.emails;
            List<FirebaseVisionBarcode.Email> contactEmails=new ArrayList<>();
            if(rawEmails!=null){
                for(Barcode.Email email:rawEmails){
                    if(email!=null){
                        contactEmails.add(new FirebaseVisionBarcode.Email(email.type,email.address,email.subject,email.body));
                    }
                }
            }
            // urls is passed through as the raw array and may be null. That is why the contact URL
            // check tests for null before length.
            String[] urls=rawContactInfo.urls;
            Barcode.Address[] rawAddresses=rawContactInfo.addresses;
            List<FirebaseVisionBarcode.Address> contactAddresses=new ArrayList<>();
            if(rawAddresses!=null){
                for(Barcode.Address address:rawAddresses){
                    if(address!=null){
                        // addressLines is copied as it stands, so an address whose lines array is
                        // empty still enters the list.
                        contactAddresses.add(new FirebaseVisionBarcode.Address(address.type,address.addressLines));
                    }
                }
            }
            parsedContactInfo=new FirebaseVisionBarcode.ContactInfo(contactName,organization,title,contactPhones,contactEmails,urls,contactAddresses);
        }

        // Each row is written in both branches because holders are recycled. Without the GONE
        // branch, a view made VISIBLE by an earlier bind would keep showing stale text.
        if(result.getRawValue()!=null){
            String label =context.getString(R.string.rawValue);
            // Example: with a five-character label "Hello" and raw value "ABC", the text is "Hello
            // :ABC", ten characters long. The secondary colour covers 0 to 5 ("Hello"), the text
            // colour covers 6 to 10 (":ABC"), and the space at index 5 keeps the view's default
            // colour.
            Spannable spannable=new SpannableString(label + " :" + result.getRawValue());
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.rawValue.setText(spannable);
            binding.rawValue.setVisibility(View.VISIBLE);
        }
        else
            binding.rawValue.setVisibility(View.GONE);

        // Only positive format codes are shown; zero or a negative value hides the row. The code
        // is printed as a number, not as a name.
        if(result.getFormat()>0){
            String label =context.getString(R.string.format);
            Spannable spannable=new SpannableString(label + " :" + result.getFormat());
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.format.setText(spannable);
            binding.format.setVisibility(View.VISIBLE);
        }
        else
            binding.format.setVisibility(View.GONE);


        {
            // The value type row has no missing-value case and is set VISIBLE on every bind.
            String label =context.getString(R.string.valueType);
            Spannable spannable=new SpannableString(label + " :" + result.getValueType());
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.valueType.setText(spannable);
            binding.valueType.setVisibility(View.VISIBLE);

            // Only these two value types fill extra rows. For any other type, the title, url,
            // ssid, password and type views are left untouched here, so they keep their visibility
            // from the layout or an earlier bind.
            switch (result.getValueType()){
                case 8: // URL bookmark
                    String title=result.getUrl().getTitle();
                    // Title and URL are hidden independently, so a bookmark with a URL but no
                    // title shows only the URL row.
                    if(title!=null){
                        String fieldLabel =context.getString(R.string.title);
                        Spannable fieldSpannable=new SpannableString(fieldLabel + " :" + title);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,fieldLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),fieldLabel.length()+1,fieldSpannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.title.setText(fieldSpannable);
                        binding.title.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.title.setVisibility(View.GONE);

                    // binding.url is also written by the contact section below. That section runs
                    // later, so when contact info exists it decides the final text and visibility
                    // of this view.
                    String url=result.getUrl().getUrl();
                    if(url!=null){
                        String fieldLabel =context.getString(R.string.url);
                        Spannable fieldSpannable=new SpannableString(fieldLabel + " :" + url);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,fieldLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),fieldLabel.length()+1,fieldSpannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.url.setText(fieldSpannable);
                        binding.url.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.url.setVisibility(View.GONE);

                    break;
                case 9: // Wi-Fi
                    String ssid=result.getWifi().getSsid();
                    // SSID, password and encryption type are each shown or hidden on their own, so
                    // a network with an SSID but no password shows only the SSID row.
                    if(ssid!=null){
                        String fieldLabel =context.getString(R.string.ssid);
                        Spannable fieldSpannable=new SpannableString(fieldLabel + " :" + ssid);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,fieldLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),fieldLabel.length()+1,fieldSpannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.ssid.setText(fieldSpannable);
                        binding.ssid.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.ssid.setVisibility(View.GONE);

                    String password=result.getWifi().getPassword();
                    if(password!=null){
                        String fieldLabel =context.getString(R.string.passwordx);
                        Spannable fieldSpannable=new SpannableString(fieldLabel + " :" + password);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,fieldLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),fieldLabel.length()+1,fieldSpannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.password.setText(fieldSpannable);
                        binding.password.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.password.setVisibility(View.GONE);

                    // The encryption type is printed as its raw integer and only when it is
                    // positive; zero or less hides the row.
                    int type=result.getWifi().getEncryptionType();
                    if(type>0){
                        String fieldLabel =context.getString(R.string.type);
                        Spannable fieldSpannable=new SpannableString(fieldLabel + " :" + type);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,fieldLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fieldSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),fieldLabel.length()+1,fieldSpannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.type.setText(fieldSpannable);
                        binding.type.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.type.setVisibility(View.GONE);
                    break;
            }
        }

        if(parsedContactInfo !=null){
            // TextUtils.isEmpty treats null and "" alike, so a name object whose formatted name is
            // blank also hides the row.
            if(parsedContactInfo.getName()!=null && !TextUtils.isEmpty(parsedContactInfo.getName().getFormattedName())){
                String label =context.getString(R.string.formattedName);
                Spannable spannable=new SpannableString(label + " :" + parsedContactInfo.getName().getFormattedName());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.formattedName.setText(spannable);
                binding.formattedName.setVisibility(View.VISIBLE);
            }
            else {
                binding.formattedName.setVisibility(View.GONE);
            }

            // Only the first address is shown, and only the first element of its addressLines array. That
            // array must hold at least one element.
            if(parsedContactInfo.getAddresses().size()>0){
                String label =context.getString(R.string.Addresses);
                Spannable spannable=new SpannableString(label + " :" + parsedContactInfo.getAddresses().get(0).getAddressLines()[0]);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.addresses.setText(spannable);
                binding.addresses.setVisibility(View.VISIBLE);
            }
            else{
                binding.addresses.setVisibility(View.GONE);
            }


            // Only the first email address is shown, although the list may hold more.
            if(parsedContactInfo.getEmails().size()>0){
                String label =context.getString(R.string.emails);
                Spannable spannable=new SpannableString(label + " :" + parsedContactInfo.getEmails().get(0).getAddress());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.emails.setText(spannable);
                binding.emails.setVisibility(View.VISIBLE);
            }
            else{
                binding.emails.setVisibility(View.GONE);
            }

            // As with emails, only the first phone number is shown, and only its number, not its
            // type.
            if(parsedContactInfo.getPhones().size()>0){
                String label =context.getString(R.string.phones);
                Spannable spannable=new SpannableString(label + " :" + parsedContactInfo.getPhones().get(0).getNumber());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.phones.setText(spannable);
                binding.phones.setVisibility(View.VISIBLE);
            }
            else{
                binding.phones.setVisibility(View.GONE);
            }


            // A null organization and an empty one both hide the row.
            if(!TextUtils.isEmpty(parsedContactInfo.getOrganization())){
                String label =context.getString(R.string.organization);
                Spannable spannable=new SpannableString(label + " :" + parsedContactInfo.getOrganization());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.organization.setText(spannable);
                binding.organization.setVisibility(View.VISIBLE);
            }
            else {
                binding.organization.setVisibility(View.GONE);
            }

            // This branch shares binding.url with the URL bookmark case and overwrites whatever
            // that case wrote. Only the first entry of the urls array is shown.
            if(parsedContactInfo.getUrls()!=null&&parsedContactInfo.getUrls().length>0){

                    String label =context.getString(R.string.url);
                    Spannable spannable=new SpannableString(label + " :" + parsedContactInfo.getUrls()[0]);
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),label.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.url.setText(spannable);
                    binding.url.setVisibility(View.VISIBLE);
            }
            else
                binding.url.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind, so a recycled row never keeps an earlier
        // row's handler. The lambda reads the shared result field when clicked, not when bound, so
        // it uses whatever result holds at that moment.
        binding.searchButton.setOnClickListener(v -> {
            // ACTION_WEB_SEARCH together with SearchManager.QUERY hands the query text to
            // whichever installed app handles web searches.
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            // A result with no raw value searches for nothing.
            intent.putExtra(SearchManager.QUERY,result.getRawValue()==null?"":result.getRawValue());
            context.startActivity(intent);
        });
        // This button only shows a long Toast with a string resource and does nothing else.
        binding.inDevelopmentButton.setOnClickListener(v -> Toast.makeText(context, context.getString(R.string.in_developmenent), Toast.LENGTH_LONG).show());
    }
}
