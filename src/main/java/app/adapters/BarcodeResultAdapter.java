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

import c.e.d.o.b.c.d.f_2;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

/**
 * Shows one row per bitmap in bitmaps. Every row describes the same single result, so only the
 * image differs between rows.
 */
public class BarcodeResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public class BarcodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public BarcodeResultBase binding;

        public BarcodeViewHolder(View itemView, BarcodeResultBase binding) {
            super(itemView);
            this.binding=binding;
            // Taps anywhere on the row are routed to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public LayoutInflater inflater;
    public List<Bitmap> bitmaps=new ArrayList<>();
    /**
     * Must be assigned before the first bind. onBindViewHolder reads it without a null check and
     * casts its a field to f_2, so any other type throws ClassCastException.
     */
    public c.e.d.o.b.c.a_2 result;

    public BarcodeResultAdapter(Context context) {
        Crashlytics.log("AdapterBarcodeResult");

        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {//liste uzunluğu
        return bitmaps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        BarcodeResultBase binding = DataBindingUtil.inflate(inflater, R.layout.adapter_barcode_result, parent, false);
        BarcodeViewHolder viewHolder =new BarcodeViewHolder(binding.getRoot(), binding);
        return viewHolder;
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates BarcodeViewHolder.
        final BarcodeViewHolder viewHolder= (BarcodeViewHolder) holder;
        final BarcodeResultBase binding =viewHolder.binding;
        binding.image.setImageBitmap(bitmaps.get(position));

        // Stays null when the raw contact has no n. The whole contact section further down is then
        // skipped, so those views keep whatever visibility the previous bind or the layout gave
        // them.
        c.e.d.o.b.c.a_2.b_2 parsedContactInfo=null;
        // contact details of the underlying scanned barcode
        final c.e.a.b.o.c.a_2 rawContact=((f_2)result.a).a;
        c.e.a.b.o.c.a_2.d_2 rawContactName=rawContact.n;
        if(rawContactName!=null){
            c.e.d.o.b.c.a_2.d_2 contactName=null;
            if(rawContactName.b_4!=null)
                contactName =new c.e.d.o.b.c.a_2.d_2(rawContactName.b_4.b_4,rawContactName.b_4.c,rawContactName.b_4.d,rawContactName.b_4.e,rawContactName.b_4.f,rawContactName.b_4.g,rawContactName.b_4.h);
            String organization=rawContactName.c;
            String title=rawContactName.d;
            c.e.a.b.o.c.a_2.i_2[] rawPhones=rawContactName.e;
            List<c.e.d.o.b.c.a_2.e_2> contactPhones=new ArrayList<>();
            // A null array yields an empty list, and null entries are dropped. The size() checks
            // and get(0) calls further down therefore see only non-null items and never a null
            // list.
            if(rawPhones!=null){
                for(c.e.a.b.o.c.a_2.i_2 p:rawPhones){
                    if(p!=null){
                        contactPhones.add(new c.e.d.o.b.c.a_2.e_2(p.c,p.b_4));
                    }
                }
            }
            c.e.a.b.o.c.a_2.f_2[] rawEmails=rawContactName.f;
            List<c.e.d.o.b.c.a_2.c_2> contactEmails=new ArrayList<>();
            if(rawEmails!=null){
                for(c.e.a.b.o.c.a_2.f_2 p:rawEmails){
                    if(p!=null){
                        contactEmails.add(new c.e.d.o.b.c.a_2.c_2(p.b_4,p.c,p.d,p.e));
                    }
                }
            }
            String[] urls=rawContactName.g;
            c.e.a.b.o.c.a_2.a_3[] rawAddresses=rawContactName.h;
            List<c.e.d.o.b.c.a_2.a_3> contactAddresses=new ArrayList<>();
            if(rawAddresses!=null){
                for(c.e.a.b.o.c.a_2.a_3 p:rawAddresses){
                    if(p!=null){
                        contactAddresses.add(new c.e.d.o.b.c.a_2.a_3(p.b_4,p.c));
                    }
                }
            }
            parsedContactInfo=new c.e.d.o.b.c.a_2.b_2(contactName,organization,title,contactPhones,contactEmails,urls,contactAddresses);
        }

        if(result.c()!=null){
            String a =context.getString(R.string.rawValue);
            Spannable spannable=new SpannableString(a + " :" + result.c());
            // Each field reads label, then " :", then value. With a 5-character label and a
            // 3-character value the text is 10 long. The first span colors 0..5 and the second
            // colors 6..10, so the space at index 5 keeps the default color and the colon takes
            // the value color. Every field below repeats this layout.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.rawValue.setText(spannable);
            binding.rawValue.setVisibility(View.VISIBLE);
        }
        else
            binding.rawValue.setVisibility(View.GONE);

        // The format row appears only for a positive value. Zero or below hides it.
        if(result.b()>0){
            String a =context.getString(R.string.format);
            Spannable spannable=new SpannableString(a + " :" + result.b());
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.format.setText(spannable);
            binding.format.setVisibility(View.VISIBLE);
        }
        else
            binding.format.setVisibility(View.GONE);


        {
            // The value type row is always shown, with no null or range check.
            String a =context.getString(R.string.valueType);
            Spannable spannable=new SpannableString(a + " :" + result.e());
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.valueType.setText(spannable);
            binding.valueType.setVisibility(View.VISIBLE);

            // Only types 8 and 9 touch views here. For any other type, the title, url, ssid,
            // password and type views keep the visibility from the previous bind or the layout.
            switch (result.e()){
                case 8: // URL bookmark
                    String title=result.d().a;
                    if(title!=null){
                        String x =context.getString(R.string.title);
                        Spannable w=new SpannableString(x + " :" + title);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,x.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),x.length()+1,w.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.title.setText(w);
                        binding.title.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.title.setVisibility(View.GONE);

                    // The contact section runs after this switch, so when contact info exists it
                    // overwrites or hides the url view set here.
                    String url=result.d().b;
                    if(url!=null){
                        String x =context.getString(R.string.url);
                        Spannable w=new SpannableString(x + " :" + url);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,x.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),x.length()+1,w.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.url.setText(w);
                        binding.url.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.url.setVisibility(View.GONE);

                    break;
                case 9: // Wi-Fi
                    String ssid=result.f().a;
                    if(ssid!=null){
                        String x =context.getString(R.string.ssid);
                        Spannable w=new SpannableString(x + " :" + ssid);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,x.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),x.length()+1,w.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.ssid.setText(w);
                        binding.ssid.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.ssid.setVisibility(View.GONE);

                    String password=result.f().b;
                    if(password!=null){
                        String x =context.getString(R.string.passwordx);
                        Spannable w=new SpannableString(x + " :" + password);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,x.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),x.length()+1,w.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.password.setText(w);
                        binding.password.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.password.setVisibility(View.GONE);

                    // The type row is hidden for zero or below.
                    int type=result.f().c;
                    if(type>0){
                        String x =context.getString(R.string.type);
                        Spannable w=new SpannableString(x + " :" + type);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,x.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        w.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),x.length()+1,w.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.type.setText(w);
                        binding.type.setVisibility(View.VISIBLE);
                    }
                    else
                        binding.type.setVisibility(View.GONE);
                    break;
            }
        }

        if(parsedContactInfo !=null){
            // A null name and an empty formatted name both hide this row.
            if(parsedContactInfo.a!=null && !TextUtils.isEmpty(parsedContactInfo.a.a())){
                String a =context.getString(R.string.formattedName);
                Spannable spannable=new SpannableString(a + " :" + parsedContactInfo.a.a());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.formattedName.setText(spannable);
                binding.formattedName.setVisibility(View.VISIBLE);
            }
            else {
                binding.formattedName.setVisibility(View.GONE);
            }

            // Only the first address is shown, and only the first element of its a array. That
            // array must hold at least one element.
            if(parsedContactInfo.a().size()>0){
                String a =context.getString(R.string.Addresses);
                Spannable spannable=new SpannableString(a + " :" + ((c.e.d.o.b.c.a_2.a_3) parsedContactInfo.a().get(0)).a[0]);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.addresses.setText(spannable);
                binding.addresses.setVisibility(View.VISIBLE);
            }
            else{
                binding.addresses.setVisibility(View.GONE);
            }


            // Only the first email is shown.
            if(parsedContactInfo.b().size()>0){
                String a =context.getString(R.string.emails);
                Spannable spannable=new SpannableString(a + " :" + ((c.e.d.o.b.c.a_2.c_2) parsedContactInfo.b().get(0)).a);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.emails.setText(spannable);
                binding.emails.setVisibility(View.VISIBLE);
            }
            else{
                binding.emails.setVisibility(View.GONE);
            }

            // Only the first phone is shown.
            if(parsedContactInfo.d().size()>0){
                String a =context.getString(R.string.phones);
                Spannable spannable=new SpannableString(a + " :" + ((c.e.d.o.b.c.a_2.e_2) parsedContactInfo.d().get(0)).a);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.phones.setText(spannable);
                binding.phones.setVisibility(View.VISIBLE);
            }
            else{
                binding.phones.setVisibility(View.GONE);
            }


            // TextUtils.isEmpty treats null and "" alike, so either one hides the organization
            // row.
            if(!TextUtils.isEmpty(parsedContactInfo.c())){
                String a =context.getString(R.string.organization);
                Spannable spannable=new SpannableString(a + " :" + parsedContactInfo.c());
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.organization.setText(spannable);
                binding.organization.setVisibility(View.VISIBLE);
            }
            else {
                binding.organization.setVisibility(View.GONE);
            }

            // This reuses the url view. Because it runs after the switch, a contact without urls
            // hides the view even if case 8 filled it, and only the first url is shown.
            if(parsedContactInfo.e!=null&&parsedContactInfo.e.length>0){

                    String a =context.getString(R.string.url);
                    Spannable spannable=new SpannableString(a + " :" + parsedContactInfo.e[0]);
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecondary)),0,a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorText)),a.length()+1,spannable.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.url.setText(spannable);
                    binding.url.setVisibility(View.VISIBLE);
            }
            else
                binding.url.setVisibility(View.GONE);
        }

        // The lambda reads the result field when tapped, not when bound, so it uses whatever
        // result holds at that moment.
        binding.searchButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            // A result with no raw value searches for nothing.
            intent.putExtra(SearchManager.QUERY,result.c()==null?"":result.c());
            context.startActivity(intent);
        });
        binding.inDevelopmentButton.setOnClickListener(v -> Toast.makeText(context, context.getString(R.string.in_developmenent), Toast.LENGTH_LONG).show());
    }
}
