// Stand-in for ML Kit's internal barcode wrapper (c.e.d.o.b.c.d.f_2). Not the library: field a is the
// Play services Barcode (c.e.a.b.o.c.a_2) made from a ZXing result: its value, format, bounding box
// and, from ZXing's ResultParser, its value type with the URL, Wi-Fi or contact details. The box lies
// inside the image. For a two-dimensional code it is the box around ZXing's result points. A
// one-dimensional code's points are the centres of its guard patterns on one scan row; its box
// reaches out to the guards' outer bars and up and down over the rows that repeat the scan row's
// bars, so it covers the bars (digits printed under them and the quiet zones stay out).
package c.e.d.o.b.c.d;

import android.graphics.Rect;

import c.e.a.b.o.c.a_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.BitMatrix;

public class f_2 {
    public final a_2 a;

    /** A ZXing result found in an image whose black-and-white matrix is given. */
    public f_2(Result result, BitMatrix image) {
        a = new a_2();
        a.rawValue = result.getText();
        a.format = format(result.getBarcodeFormat());
        a.boundingBox = box(result.getResultPoints(), image);
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                a.valueType = 1;
                a.n = contact((AddressBookParsedResult) parsed);
                break;
            case EMAIL_ADDRESS: a.valueType = 2; break;
            case ISBN: a.valueType = 3; break;
            case TEL: a.valueType = 4; break;
            case PRODUCT: a.valueType = 5; break;
            case SMS: a.valueType = 6; break;
            case TEXT: a.valueType = 7; break;
            case URI:
                a.valueType = 8;
                a.url = ((URIParsedResult) parsed).getURI();
                a.urlTitle = ((URIParsedResult) parsed).getTitle();
                break;
            case WIFI:
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                a.valueType = 9;
                a.wifiSsid = wifi.getSsid();
                a.wifiPassword = wifi.getPassword();
                String encryption = String.valueOf(wifi.getNetworkEncryption()).toUpperCase();
                a.wifiEncryptionType = encryption.startsWith("WPA") ? 2 : encryption.equals("WEP") ? 3 : 1;
                break;
            case GEO: a.valueType = 10; break;
            case CALENDAR: a.valueType = 11; break;
            default: a.valueType = 0; break;
        }
    }

    /** The format flag for a ZXing format, -1 for one the library has no flag for. */
    public static int format(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return 1;
            case CODE_39: return 2;
            case CODE_93: return 4;
            case CODABAR: return 8;
            case DATA_MATRIX: return 16;
            case EAN_13: return 32;
            case EAN_8: return 64;
            case ITF: return 128;
            case QR_CODE: return 256;
            case UPC_A: return 512;
            case UPC_E: return 1024;
            case PDF_417: return 2048;
            case AZTEC: return 4096;
            default: return -1;
        }
    }

    private static Rect box(ResultPoint[] points, BitMatrix image) {
        Rect rect = null;
        if (points != null) {
            for (ResultPoint p : points) {
                if (p == null) {
                    continue;
                }
                int x = Math.round(p.getX());
                int y = Math.round(p.getY());
                if (rect == null) {
                    rect = new Rect(x, y, x, y);
                } else {
                    rect.union(x, y);
                }
            }
        }
        if (rect == null) {
            return null;
        }
        if (rect.height() == 0) {
            rect = bars(rect.left, rect.right, rect.top, image);
        }
        int w = image.getWidth();
        int h = image.getHeight();
        rect.set(clamp(rect.left, w), clamp(rect.top, h), clamp(rect.right, w), clamp(rect.bottom, h));
        return rect;
    }

    // The bars of a one-dimensional code read on row y between x0 and x1.
    private static Rect bars(int x0, int x1, int y, BitMatrix image) {
        y = clamp(y, image.getHeight() - 1);
        x0 = clamp(x0, image.getWidth() - 1);
        x1 = clamp(x1, image.getWidth() - 1);
        int runs = 1;
        for (int x = x0 + 1; x <= x1; x++) {
            if (image.get(x, y) != image.get(x - 1, y)) {
                runs++;
            }
        }
        // A bar or space is some 1.6 to 1.9 modules on average, the widest 4 modules, a quiet zone
        // wider: a white run of three average runs ends the code.
        int gap = Math.max(2, 3 * (x1 - x0 + 1) / runs);
        int left = outerBar(image, x0, y, -1, gap);
        int right = outerBar(image, x1, y, 1, gap);
        int top = y;
        int bottom = y;
        while (top > 0 && sameBars(image, left, right, y, top - 1)) {
            top--;
        }
        while (bottom < image.getHeight() - 1 && sameBars(image, left, right, y, bottom + 1)) {
            bottom++;
        }
        return new Rect(left, top, right + 1, bottom + 1);
    }

    // The last dark pixel of row y going from x by step, before a white run of gap pixels or the edge.
    private static int outerBar(BitMatrix image, int x, int y, int step, int gap) {
        int outer = x;
        for (int white = 0; x >= 0 && x < image.getWidth() && white < gap; x += step) {
            if (image.get(x, y)) {
                outer = x;
                white = 0;
            } else {
                white++;
            }
        }
        return outer;
    }

    // Whether a row repeats the scan row's bars from left to right: at most one pixel in four differs.
    private static boolean sameBars(BitMatrix image, int left, int right, int scan, int row) {
        int differ = 0;
        for (int x = left; x <= right; x++) {
            if (image.get(x, scan) != image.get(x, row)) {
                differ++;
            }
        }
        return differ * 4 <= right - left + 1;
    }

    private static int clamp(int value, int max) {
        return Math.min(Math.max(value, 0), max);
    }

    private static a_2.d_2 contact(AddressBookParsedResult card) {
        String[] names = card.getNames();
        a_2.h_2 name = names == null || names.length == 0 ? null
                : new a_2.h_2(names[0], card.getPronunciation(), null, null, null, null, null);
        String[] numbers = orEmpty(card.getPhoneNumbers());
        a_2.i_2[] phones = new a_2.i_2[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            phones[i] = new a_2.i_2(type(card.getPhoneTypes(), i, true), numbers[i]);
        }
        String[] addresses = orEmpty(card.getEmails());
        a_2.f_2[] emails = new a_2.f_2[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            emails[i] = new a_2.f_2(type(card.getEmailTypes(), i, false), addresses[i], null, null);
        }
        String[] places = orEmpty(card.getAddresses());
        a_2.a_3[] postal = new a_2.a_3[places.length];
        for (int i = 0; i < places.length; i++) {
            postal[i] = new a_2.a_3(type(card.getAddressTypes(), i, false), places[i].split("\\r?\\n"));
        }
        return new a_2.d_2(name, card.getOrg(), card.getTitle(), phones, emails, card.getURLs(), postal);
    }

    private static String[] orEmpty(String[] values) {
        return values == null ? new String[0] : values;
    }

    // 1 work, 2 home; for phones also 3 fax, 4 mobile; 0 unknown.
    private static int type(String[] types, int i, boolean phone) {
        String t = types == null || i >= types.length || types[i] == null ? "" : types[i].toUpperCase();
        if (phone && t.contains("FAX")) {
            return 3;
        }
        if (phone && (t.contains("CELL") || t.contains("MOBILE"))) {
            return 4;
        }
        return t.contains("WORK") ? 1 : t.contains("HOME") ? 2 : 0;
    }
}
