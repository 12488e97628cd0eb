// Stand-in for Play services' vision Barcode (c.e.a.b.o.c.a_2). Not the library: one decoded barcode
// as the barcode detector stand-in fills it from ZXing; field n is its contact info (null unless the
// value is a contact card), with the nested types a_3 Address, d_2 ContactInfo, f_2 Email,
// h_2 PersonName, i_2 Phone.
package c.e.a.b.o.c;

import android.graphics.Rect;

public class a_2 {
    public String rawValue;
    /** The format flag of c.e.d.o.b.c.a_2 (256 QR code, ...), -1 when unknown. */
    public int format;
    /** The value type of c.e.d.o.b.c.a_2 (1 contact info, 7 text, 8 URL, 9 Wi-Fi, ...). */
    public int valueType;
    public Rect boundingBox;
    public String urlTitle;
    public String url;
    public String wifiSsid;
    public String wifiPassword;
    public int wifiEncryptionType;
    /** contactInfo */
    public d_2 n;

    public static class d_2 {
        public h_2 b_4;
        public String c;
        public String d;
        public i_2[] e;
        public f_2[] f;
        public String[] g;
        public a_3[] h;

        public d_2(h_2 name, String organization, String title, i_2[] phones, f_2[] emails, String[] urls, a_3[] addresses) {
            this.b_4 = name;
            this.c = organization;
            this.d = title;
            this.e = phones;
            this.f = emails;
            this.g = urls;
            this.h = addresses;
        }
    }

    /** PersonName: formatted name, pronunciation, prefix, first, middle, last, suffix. */
    public static class h_2 {
        public String b_4;
        public String c;
        public String d;
        public String e;
        public String f;
        public String g;
        public String h;

        public h_2(String formatted, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
            this.b_4 = formatted;
            this.c = pronunciation;
            this.d = prefix;
            this.e = first;
            this.f = middle;
            this.g = last;
            this.h = suffix;
        }
    }

    /** Phone: type (0 unknown, 1 work, 2 home, 3 fax, 4 mobile), number. */
    public static class i_2 {
        public int b_4;
        public String c;

        public i_2(int type, String number) {
            this.b_4 = type;
            this.c = number;
        }
    }

    /** Email: type (0 unknown, 1 work, 2 home), address, subject, body. */
    public static class f_2 {
        public int b_4;
        public String c;
        public String d;
        public String e;

        public f_2(int type, String address, String subject, String body) {
            this.b_4 = type;
            this.c = address;
            this.d = subject;
            this.e = body;
        }
    }

    /** Address: type (0 unknown, 1 work, 2 home), lines. */
    public static class a_3 {
        public int b_4;
        public String[] c;

        public a_3(int type, String[] lines) {
            this.b_4 = type;
            this.c = lines;
        }
    }
}
