// Stand-in for ML Kit's internal barcode wrapper (its name is obfuscated in the library). Not the
// library: barcode is the Play services Barcode made from a ZXing result: its value, format, the
// corners of its bounding box and, from ZXing's ResultParser, its value type with the URL, Wi-Fi or
// contact details. The box lies inside the image. For a two-dimensional code it is the box around ZXing's result points. A
// one-dimensional code's points are the centres of its guard patterns on one scan row; its box
// reaches out to the guards' outer bars and up and down over the rows that repeat the scan row's
// bars, so it covers the bars (digits printed under them and the quiet zones stay out).
package com.google.firebase.ml.vision.barcode.internal;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.BitMatrix;

public class BarcodeSource {
    public final Barcode barcode;

    /** A ZXing result found in an image whose black-and-white matrix is given. */
    public BarcodeSource(Result result, BitMatrix image) {
        barcode = new Barcode();
        // Only rawValue is set here; Play services' Barcode also carries a displayValue, which
        // stays null in this stub.
        barcode.rawValue = result.getText();
        barcode.format = format(result.getBarcodeFormat());
        barcode.cornerPoints = corners(box(result.getResultPoints(), image));
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                barcode.valueType = 1;
                barcode.contactInfo = contact((AddressBookParsedResult) parsed);
                break;
            // For this case and the ones below it up to CALENDAR, only valueType is set. Play
            // services fills the matching email, phone, sms, geoPoint and calendarEvent fields for
            // those types, but they stay null here.
            case EMAIL_ADDRESS: barcode.valueType = 2; break;
            case ISBN: barcode.valueType = 3; break;
            case TEL: barcode.valueType = 4; break;
            case PRODUCT: barcode.valueType = 5; break;
            case SMS: barcode.valueType = 6; break;
            case TEXT: barcode.valueType = 7; break;
            case URI:
                barcode.valueType = 8;
                barcode.url = new Barcode.UrlBookmark(((URIParsedResult) parsed).getTitle(), ((URIParsedResult) parsed).getURI());
                break;
            case WIFI:
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                barcode.valueType = 9;
                String encryption = String.valueOf(wifi.getNetworkEncryption()).toUpperCase();
                barcode.wifi = new Barcode.WiFi(wifi.getSsid(), wifi.getPassword(),
                        encryption.startsWith("WPA") ? 2 : encryption.equals("WEP") ? 3 : 1);
                break;
            case GEO: barcode.valueType = 10; break;
            case CALENDAR: barcode.valueType = 11; break;
            default: barcode.valueType = 0; break;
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

    // The corners of a box, clockwise from its top left; none for no box.
    private static Point[] corners(Rect box) {
        if (box == null) {
            return null;
        }
        return new Point[]{new Point(box.left, box.top), new Point(box.right, box.top),
                new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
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

    private static Barcode.ContactInfo contact(AddressBookParsedResult card) {
        String[] names = card.getNames();
        Barcode.PersonName name = names == null || names.length == 0 ? null
                : new Barcode.PersonName(names[0], card.getPronunciation(), null, null, null, null, null);
        String[] numbers = orEmpty(card.getPhoneNumbers());
        Barcode.Phone[] phones = new Barcode.Phone[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            phones[i] = new Barcode.Phone(type(card.getPhoneTypes(), i, true), numbers[i]);
        }
        String[] addresses = orEmpty(card.getEmails());
        Barcode.Email[] emails = new Barcode.Email[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            emails[i] = new Barcode.Email(type(card.getEmailTypes(), i, false), addresses[i], null, null);
        }
        String[] places = orEmpty(card.getAddresses());
        Barcode.Address[] postal = new Barcode.Address[places.length];
        for (int i = 0; i < places.length; i++) {
            postal[i] = new Barcode.Address(type(card.getAddressTypes(), i, false), places[i].split("\\r?\\n"));
        }
        return new Barcode.ContactInfo(name, card.getOrg(), card.getTitle(), phones, emails, card.getURLs(), postal);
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
