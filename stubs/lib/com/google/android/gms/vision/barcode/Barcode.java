// Stand-in for Play services' vision Barcode. Not the library: one decoded barcode as the barcode
// detector stand-in fills it from ZXing (see com.google.firebase.ml.vision.barcode.internal.BarcodeSource);
// contactInfo is null unless the value is a contact card, url unless it is a URL, wifi unless it
// is a Wi-Fi setting.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

public class Barcode {
    /**
     * The library's Barcode also carries displayValue, the value as meant for display; this stub
     * keeps only the raw value.
     */
    public String rawValue;
    /** The format flag of FirebaseVisionBarcode (256 QR code, ...), -1 when unknown. */
    public int format;
    /** The value type of FirebaseVisionBarcode (1 contact info, 7 text, 8 URL, 9 Wi-Fi, ...). */
    public int valueType;
    /** The corners of the barcode's box, clockwise from its top left; null when unknown. */
    public Point[] cornerPoints;
    /**
     * Only these three typed values exist here, while the library's Barcode also has email, phone,
     * sms, geoPoint, calendarEvent and driverLicense fields.
     */
    public UrlBookmark url;
    public WiFi wifi;
    public ContactInfo contactInfo;

    /** The box around the corner points, or null when there are none. */
    public Rect getBoundingBox() {
        if (cornerPoints == null) {
            return null;
        }
        Rect box = null;
        for (Point p : cornerPoints) {
            if (box == null) {
                box = new Rect(p.x, p.y, p.x, p.y);
            } else {
                box.union(p.x, p.y);
            }
        }
        return box;
    }

    public static class ContactInfo {
        public PersonName name;
        public String organization;
        public String title;
        public Phone[] phones;
        public Email[] emails;
        public String[] urls;
        public Address[] addresses;

        public ContactInfo(PersonName name, String organization, String title, Phone[] phones, Email[] emails, String[] urls, Address[] addresses) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }
    }

    public static class PersonName {
        public String formattedName;
        public String pronunciation;
        public String prefix;
        public String first;
        public String middle;
        public String last;
        public String suffix;

        public PersonName(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }
    }

    /** type: 0 unknown, 1 work, 2 home, 3 fax, 4 mobile. */
    public static class Phone {
        public int type;
        public String number;

        public Phone(int type, String number) {
            this.type = type;
            this.number = number;
        }
    }

    /** type: 0 unknown, 1 work, 2 home. */
    public static class Email {
        public int type;
        public String address;
        public String subject;
        public String body;

        public Email(int type, String address, String subject, String body) {
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }
    }

    /** type: 0 unknown, 1 work, 2 home. */
    public static class Address {
        public int type;
        public String[] addressLines;

        public Address(int type, String[] addressLines) {
            this.type = type;
            this.addressLines = addressLines;
        }
    }

    public static class UrlBookmark {
        public String title;
        public String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    /** encryptionType: 1 open, 2 WPA, 3 WEP. */
    public static class WiFi {
        public String ssid;
        public String password;
        public int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }
    }
}
