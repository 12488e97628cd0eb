// Stand-in for ML Kit's FirebaseVisionBarcode (c.e.d.o.b.c.a_2). Not the library: one barcode found
// by the detector (c.e.d.o.b.c.b_2). Field a wraps the Play services Barcode holding its data.
// Format flags: 1 Code 128, 2 Code 39, 4 Code 93, 8 Codabar, 16 Data Matrix, 32 EAN-13, 64 EAN-8,
// 128 ITF, 256 QR code, 512 UPC-A, 1024 UPC-E, 2048 PDF417, 4096 Aztec, -1 unknown. Value types:
// 0 unknown, 1 contact info, 2 email, 3 ISBN, 4 phone, 5 product, 6 SMS, 7 text, 8 URL, 9 Wi-Fi,
// 10 geo point, 11 calendar event. Nested: a_3 Address, b_2 ContactInfo, c_2 Email, d_2 PersonName,
// e_2 Phone, f_2 UrlBookmark, g_2 WiFi.
package c.e.d.o.b.c;

import android.graphics.Rect;

import java.util.List;

public class a_2 {
    public final c.e.d.o.b.c.d.f_2 a;

    public a_2(c.e.d.o.b.c.d.f_2 source) {
        this.a = source;
    }

    /** getBoundingBox */
    public Rect a() {
        return a.a.boundingBox;
    }

    /** getFormat */
    public int b() {
        return a.a.format;
    }

    /** getRawValue */
    public String c() {
        return a.a.rawValue;
    }

    /** getValueType */
    public int e() {
        return a.a.valueType;
    }

    /** getUrl: null unless the value type is 8 (URL). */
    public f_2 d() {
        return a.a.valueType == 8 ? new f_2(a.a.urlTitle, a.a.url) : null;
    }

    /** getWifi: null unless the value type is 9 (Wi-Fi). */
    public g_2 f() {
        return a.a.valueType == 9 ? new g_2(a.a.wifiSsid, a.a.wifiPassword, a.a.wifiEncryptionType) : null;
    }

    /** Address: field a, the lines. */
    public static class a_3 {
        public final int type;
        public final String[] a;

        public a_3(int type, String[] lines) {
            this.type = type;
            this.a = lines;
        }
    }

    /** ContactInfo: field a the name, field e the URLs. */
    public static class b_2 {
        public final d_2 a;
        private final String organization;
        public final String title;
        private final List<e_2> phones;
        private final List<c_2> emails;
        public final String[] e;
        private final List<a_3> addresses;

        public b_2(d_2 name, String organization, String title, List<e_2> phones, List<c_2> emails, String[] urls, List<a_3> addresses) {
            this.a = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.e = urls;
            this.addresses = addresses;
        }

        /** getAddresses */
        public List<a_3> a() {
            return addresses;
        }

        /** getEmails */
        public List<c_2> b() {
            return emails;
        }

        /** getOrganization */
        public String c() {
            return organization;
        }

        /** getPhones */
        public List<e_2> d() {
            return phones;
        }
    }

    /** Email: field a, the address. */
    public static class c_2 {
        public final int type;
        public final String a;
        public final String subject;
        public final String body;

        public c_2(int type, String address, String subject, String body) {
            this.type = type;
            this.a = address;
            this.subject = subject;
            this.body = body;
        }
    }

    /** PersonName: a(), the formatted name. */
    public static class d_2 {
        private final String formattedName;
        public final String pronunciation;
        public final String prefix;
        public final String first;
        public final String middle;
        public final String last;
        public final String suffix;

        public d_2(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }

        /** getFormattedName */
        public String a() {
            return formattedName;
        }
    }

    /** Phone: field a, the number. */
    public static class e_2 {
        public final String a;
        public final int type;

        public e_2(String number, int type) {
            this.a = number;
            this.type = type;
        }
    }

    /** UrlBookmark: field a the title, b the URL. */
    public static class f_2 {
        public final String a;
        public final String b;

        public f_2(String title, String url) {
            this.a = title;
            this.b = url;
        }
    }

    /** WiFi: field a the SSID, b the password, c the encryption type (1 open, 2 WPA, 3 WEP). */
    public static class g_2 {
        public final String a;
        public final String b;
        public final int c;

        public g_2(String ssid, String password, int encryptionType) {
            this.a = ssid;
            this.b = password;
            this.c = encryptionType;
        }
    }
}
