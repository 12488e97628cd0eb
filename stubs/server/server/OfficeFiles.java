// Stand-in server (the app's backend stand-in): the Excel and PDF files the backend makes from
// the lists the app posts to create_excel.php / create_pdf.php. A real .xlsx (Apache POI) with
// one sheet per list, and a real .pdf (Apache PDFBox) with one section per list; each list is a
// table of its items (order, name, quantity, price, bought) in item order.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns the posted jsonData, either one list object or an array of them, into a file written into
 * a given folder, and returns the new file's bare name: an .xlsx workbook with one sheet per list,
 * or an A4 PDF with one section per list. Both writers use lists to split the input, name to title
 * each list and rows to turn its sli items into five text columns sorted by order id; a missing
 * field gives empty text, and an unreadable order id counts as 0. Sheet names are made safe and,
 * when two lists clash case-insensitively, numbered from (2) on. The PDF is drawn through Page,
 * which tracks the current y position, wraps long cells within their column and starts a new page
 * at the bottom margin. newName adds a shared counter to the timestamp and retries until the name
 * is free in the folder.
 */
public class OfficeFiles {

    private static final String[] HEADER = {"No", "Item", "Quantity", "Price", "Bought"};
    private static final AtomicInteger COUNTER = new AtomicInteger();

    /** The posted jsonData: one DataSL (isOne 1) or an array of them (isOne 0). */
    static List<JsonObject> lists(String jsonData) {
        JsonElement root = JsonParser.parseString(jsonData);
        List<JsonObject> lists = new ArrayList<>();
        if (root.isJsonArray()) {
            for (JsonElement e : root.getAsJsonArray()) lists.add(e.getAsJsonObject());
        } else {
            lists.add(root.getAsJsonObject());
        }
        return lists;
    }

    /** A new bare file name in dir, e.g. ShoppingList_20240301_142210_3.xlsx. */
    static String newName(File dir, String extension) {
        String name;
        do {
            name = "ShoppingList_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                    + "_" + COUNTER.incrementAndGet() + "." + extension;
        } while (new File(dir, name).exists());
        return name;
    }

    private static String part(JsonObject o, String object, String field) {
        JsonElement e = o.get(object);
        if (e == null || !e.isJsonObject()) return "";
        JsonElement v = e.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String name(JsonObject list) {
        String name = part(list, "dataSLName", "slName");
        return name.isEmpty() ? "Shopping list" : name;
    }

    private static int order(JsonObject item) {
        try {
            return Integer.parseInt(part(item, "dataOrderId", "orderId"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One row per item, in item order: the five columns of HEADER. */
    static List<String[]> rows(JsonObject list) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement sli = list.get("sli");
        if (sli != null && sli.isJsonArray()) {
            for (JsonElement e : (JsonArray) sli) items.add(e.getAsJsonObject());
        }
        items.sort(Comparator.comparingInt(OfficeFiles::order));
        List<String[]> rows = new ArrayList<>();
        int n = 0;
        for (JsonObject item : items) {
            rows.add(new String[]{String.valueOf(++n), part(item, "dataItemName", "itemName"),
                    part(item, "dataQuantity", "quantity"), part(item, "dataPrice", "price"),
                    "true".equals(part(item, "dataIsBought", "isBought")) ? "yes" : "no"});
        }
        return rows;
    }

    /** Writes the lists as an .xlsx into dir; returns the file name. */
    public static String excel(String jsonData, File dir) throws IOException {
        String fileName = newName(dir, "xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook();
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            Font bold = book.createFont();
            bold.setBold(true);
            CellStyle boldStyle = book.createCellStyle();
            boldStyle.setFont(bold);
            Set<String> sheetNames = new HashSet<>();
            for (JsonObject list : lists(jsonData)) {
                String sheetName = WorkbookUtil.createSafeSheetName(name(list));
                for (int i = 2; !sheetNames.add(sheetName.toLowerCase()); i++) {
                    sheetName = WorkbookUtil.createSafeSheetName(name(list) + " (" + i + ")");
                }
                Sheet sheet = book.createSheet(sheetName);
                Row title = sheet.createRow(0);
                title.createCell(0).setCellValue(name(list));
                title.getCell(0).setCellStyle(boldStyle);
                Row header = sheet.createRow(1);
                for (int c = 0; c < HEADER.length; c++) {
                    header.createCell(c).setCellValue(HEADER[c]);
                    header.getCell(c).setCellStyle(boldStyle);
                }
                int r = 2;
                for (String[] values : rows(list)) {
                    Row row = sheet.createRow(r++);
                    for (int c = 0; c < values.length; c++) row.createCell(c).setCellValue(values[c]);
                }
                for (int c = 0; c < HEADER.length; c++) sheet.setColumnWidth(c, c == 1 ? 30 * 256 : 12 * 256);
            }
            if (book.getNumberOfSheets() == 0) book.createSheet("Shopping list");
            book.write(out);
        }
        return fileName;
    }

    /** Writes the lists as a .pdf into dir; returns the file name. */
    public static String pdf(String jsonData, File dir) throws IOException {
        String fileName = newName(dir, "pdf");
        try (PDDocument doc = new PDDocument();
             InputStream fontData = PDDocument.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")) {
            PDFont font = PDType0Font.load(doc, fontData);
            Page page = new Page(doc, font);
            float[] columns = {50, 80, 330, 420, 490};
            for (JsonObject list : lists(jsonData)) {
                page.space(60);
                page.line(new String[]{name(list)}, new float[]{50}, 16);
                page.line(HEADER, columns, 11);
                for (String[] values : rows(list)) page.line(values, columns, 11);
                page.y -= 14;
            }
            page.close();
            doc.save(new File(dir, fileName));
        }
        return fileName;
    }

    /** Writes lines top down, starting a new A4 page when one is full. */
    private static class Page {
        final PDDocument doc;
        final PDFont font;
        PDPageContentStream stream;
        float y;

        Page(PDDocument doc, PDFont font) throws IOException {
            this.doc = doc;
            this.font = font;
            next();
        }

        void next() throws IOException {
            close();
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            stream = new PDPageContentStream(doc, page);
            y = PDRectangle.A4.getHeight() - 50;
        }

        void space(float needed) throws IOException {
            if (y - needed < 50) next();
        }

        /** One table row; text too wide for its column goes on to further lines. */
        void line(String[] values, float[] xs, float size) throws IOException {
            List<List<String>> cells = new ArrayList<>();
            int height = 1;
            for (int i = 0; i < values.length; i++) {
                float right = i + 1 < xs.length ? xs[i + 1] : PDRectangle.A4.getWidth() - 50;
                cells.add(wrap(values[i], right - xs[i] - 6, size));
                height = Math.max(height, cells.get(i).size());
            }
            for (int l = 0; l < height; l++) {
                space(size + 6);
                y -= size + 6;
                for (int i = 0; i < values.length; i++) {
                    if (l >= cells.get(i).size()) continue;
                    stream.beginText();
                    stream.setFont(font, size);
                    stream.newLineAtOffset(xs[i], y);
                    stream.showText(cells.get(i).get(l));
                    stream.endText();
                }
            }
        }

        /** Splits text into lines no wider than width; characters the font lacks become '?'. */
        List<String> wrap(String text, float width, float size) throws IOException {
            List<String> lines = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); ) {
                int cp = text.codePointAt(i);
                i += Character.charCount(cp);
                String ch = cp < 32 ? " " : new String(Character.toChars(cp));
                try {
                    font.encode(ch);
                } catch (IllegalArgumentException | IOException e) {
                    ch = "?";
                }
                if (sb.length() > 0 && font.getStringWidth(sb + ch) / 1000 * size > width) {
                    int cut = sb.lastIndexOf(" ");
                    if (cut > 0) {
                        lines.add(sb.substring(0, cut));
                        sb.delete(0, cut + 1);
                    } else {
                        lines.add(sb.toString());
                        sb.setLength(0);
                    }
                }
                sb.append(ch);
            }
            lines.add(sb.toString());
            return lines;
        }

        void close() throws IOException {
            if (stream != null) stream.close();
            stream = null;
        }
    }
}
