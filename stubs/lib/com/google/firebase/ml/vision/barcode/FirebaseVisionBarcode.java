// Stand-in for ML Kit's FirebaseVisionBarcode. Not the library: one barcode found by the detector
// (FirebaseVisionBarcodeDetector). Its source (internal in the library) wraps the Play services
// Barcode holding its data. Format flags: 1 Code 128, 2 Code 39, 4 Code 93, 8 Codabar, 16 Data
// Matrix, 32 EAN-13, 64 EAN-8, 128 ITF, 256 QR code, 512 UPC-A, 1024 UPC-E, 2048 PDF417, 4096 Aztec,
// -1 unknown. Value types: 0 unknown, 1 contact info, 2 email, 3 ISBN, 4 phone, 5 product, 6 SMS,
// 7 text, 8 URL, 9 Wi-Fi, 10 geo point, 11 calendar event.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

import com.google.firebase.ml.vision.barcode.internal.BarcodeSource;

import java.util.List;

/**
 * The library's FirebaseVisionBarcode also has getDisplayValue, getCornerPoints, getContactInfo,
 * getEmail, getPhone, getSms, getGeoPoint, getCalendarEvent and getDriverLicense; here the contact
 * data is reached only through source.barcode.
 */
public class FirebaseVisionBarcode {
    public final BarcodeSource source;

    public FirebaseVisionBarcode(BarcodeSource source) {
        this.source = source;
    }

    public Rect getBoundingBox() {
        return source.barcode.getBoundingBox();
    }

    public int getFormat() {
        return source.barcode.format;
    }

    public String getRawValue() {
        return source.barcode.rawValue;
    }

    public int getValueType() {
        return source.barcode.valueType;
    }

    /** Null unless the value type is 8 (URL). */
    public UrlBookmark getUrl() {
        return source.barcode.url == null ? null : new UrlBookmark(source.barcode.url.title, source.barcode.url.url);
    }

    /** Null unless the value type is 9 (Wi-Fi). */
    public WiFi getWifi() {
        return source.barcode.wifi == null ? null
                : new WiFi(source.barcode.wifi.ssid, source.barcode.wifi.password, source.barcode.wifi.encryptionType);
    }

    public static class Address {
        private final int type;
        private final String[] addressLines;

        public Address(int type, String[] addressLines) {
            this.type = type;
            this.addressLines = addressLines;
        }

        public String[] getAddressLines() {
            return addressLines;
        }
    }

    /**
     * The title is stored but has no getter here, while the library's ContactInfo has getTitle.
     */
    public static class ContactInfo {
        private final PersonName name;
        private final String organization;
        private final String title;
        private final List<Phone> phones;
        private final List<Email> emails;
        private final String[] urls;
        private final List<Address> addresses;

        public ContactInfo(PersonName name, String organization, String title, List<Phone> phones, List<Email> emails, String[] urls, List<Address> addresses) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }

        public PersonName getName() {
            return name;
        }

        public String getOrganization() {
            return organization;
        }

        public List<Phone> getPhones() {
            return phones;
        }

        public List<Email> getEmails() {
            return emails;
        }

        public String[] getUrls() {
            return urls;
        }

        public List<Address> getAddresses() {
            return addresses;
        }
    }

    /**
     * Only the address has a getter here; the library's Email also has getType, getSubject and
     * getBody.
     */
    public static class Email {
        private final int type;
        private final String address;
        private final String subject;
        private final String body;

        public Email(int type, String address, String subject, String body) {
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Only the formatted name has a getter here; the library's PersonName also has getFirst,
     * getMiddle, getLast, getPrefix, getSuffix and getPronunciation.
     */
    public static class PersonName {
        private final String formattedName;
        private final String pronunciation;
        private final String prefix;
        private final String first;
        private final String middle;
        private final String last;
        private final String suffix;

        public PersonName(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }

        public String getFormattedName() {
            return formattedName;
        }
    }

    /**
     * The type is stored but has no getter here, unlike the library's Phone, which has getType.
     */
    public static class Phone {
        private final String number;
        private final int type;

        public Phone(String number, int type) {
            this.number = number;
            this.type = type;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class UrlBookmark {
        private final String title;
        private final String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Encryption type: 1 open, 2 WPA, 3 WEP. */
    public static class WiFi {
        private final String ssid;
        private final String password;
        private final int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }

        public int getEncryptionType() {
            return encryptionType;
        }
    }
}
