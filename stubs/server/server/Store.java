// Stand-in server (the app's backend stand-in): the store and the rules behind each call.
// Accounts, reset codes, device tokens, friendships, shopping lists and who they are shared
// with, kept in memory and, when a file is given, saved to it as JSON (Gson) after each change.
// E-mail addresses are matched without regard to case; answers give them as first registered.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Store {

    /** The ResultServis body: {"sucesss":n,"email":"...","message":"..."}. */
    public static class Answer {
        public int sucesss;
        public String email;
        public String message;

        Answer(int sucesss, String email, String message) {
            this.sucesss = sucesss;
            this.email = email == null ? "" : email;
            this.message = message;
        }
    }

    static class User {
        String email;
        String salt;
        String passwordHash; // null for an account made by social sign-in only
        String accountType;
        String tokenId;
        String firebaseId;
        String os;
        String resetCode;
    }

    static class Friendship {
        String from; // who asked (key)
        String to;   // who was asked (key)
        boolean accepted;
    }

    static class ShoppingList {
        String owner; // key
        List<String> sharedWith = new ArrayList<>(); // keys
        JsonObject data; // the DataSL as posted, with "sli"
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private Map<String, User> users = new LinkedHashMap<>();
    private List<Friendship> friendships = new ArrayList<>();
    private Map<String, ShoppingList> lists = new LinkedHashMap<>();
    private transient File file;

    /** Loads the store from file when it exists; file null keeps it in memory only. */
    public static Store open(File file) throws IOException {
        Store store = null;
        if (file != null && file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                store = new Gson().fromJson(reader, Store.class);
            }
        }
        if (store == null) store = new Store();
        if (store.users == null) store.users = new LinkedHashMap<>();
        if (store.friendships == null) store.friendships = new ArrayList<>();
        if (store.lists == null) store.lists = new LinkedHashMap<>();
        store.file = file;
        return store;
    }

    private void save() {
        if (file == null) return;
        try {
            File tmp = new File(file.getPath() + ".tmp");
            try (Writer writer = Files.newBufferedWriter(tmp.toPath(), StandardCharsets.UTF_8)) {
                new GsonBuilder().setPrettyPrinting().create().toJson(this, writer);
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            System.out.println("[stand-in server] could not save " + file + ": " + e);
        }
    }

    static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    /** The address as first registered, or as given when there is no such account. */
    private String shown(String key) {
        User user = users.get(key);
        return user != null ? user.email : key;
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPassword(User user, String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        user.salt = HexFormat.of().formatHex(salt);
        user.passwordHash = hash(user.salt, password);
    }

    // ---------------------------------------------------------------- accounts

    /** signup.php: 1 made, 2 address already registered, 0 address or password blank. */
    public synchronized Answer signUp(String email, String password, String accountType) {
        String k = key(email);
        if (k.isEmpty() || password == null || password.isEmpty()) {
            return new Answer(0, "", "e-mail and password are needed");
        }
        if (users.containsKey(k)) return new Answer(2, "", "this e-mail is already registered");
        User user = new User();
        user.email = email.trim();
        user.accountType = accountType;
        setPassword(user, password);
        users.put(k, user);
        save();
        return new Answer(1, user.email, "signed up");
    }

    /** login.php: 1 logged in, 2 wrong password, 3 address not registered. */
    public synchronized Answer login(String email, String password) {
        User user = users.get(key(email));
        if (user == null) return new Answer(3, "", "this e-mail is not registered");
        if (user.passwordHash == null || password == null
                || !user.passwordHash.equals(hash(user.salt, password))) {
            return new Answer(2, "", "wrong password");
        }
        return new Answer(1, user.email, "logged in");
    }

    /** social_login_signup.php: the account is made on first use; 1 logged in, 0 blank address. */
    public synchronized Answer socialLoginSignUp(String email, String accountType) {
        String k = key(email);
        if (k.isEmpty()) return new Answer(0, "", "e-mail is needed");
        User user = users.get(k);
        if (user == null) {
            user = new User();
            user.email = email.trim();
            user.accountType = accountType;
            users.put(k, user);
            save();
            return new Answer(1, user.email, "signed up with " + accountType);
        }
        return new Answer(1, user.email, "logged in with " + accountType);
    }

    /**
     * checkMailIsValidIfSoSendCode.php: a known address gets a new code, which the real server
     * mails; here it goes to the server's log. A blank email in the answer means "not on record".
     */
    public synchronized Answer sendResetCode(String email) {
        User user = users.get(key(email));
        if (user == null) return new Answer(0, "", "this e-mail is not registered");
        user.resetCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        save();
        System.out.println("[stand-in server] mail to " + user.email + ": your password reset code is " + user.resetCode);
        return new Answer(1, user.email, "a code was sent");
    }

    /** changePassword.php: 1 changed, 2 error (unknown address, blank password), 3 code not found. */
    public synchronized Answer changePassword(String email, String password, String code) {
        User user = users.get(key(email));
        if (user == null || password == null || password.isEmpty()) {
            return new Answer(2, "", "the password was not changed");
        }
        if (user.resetCode == null || code == null || !user.resetCode.equals(code.trim())) {
            return new Answer(3, user.email, "no such code");
        }
        setPassword(user, password);
        user.resetCode = null;
        save();
        return new Answer(1, user.email, "password changed");
    }

    /** updateToken.php: 1 stored, 2 address not registered. */
    public synchronized Answer updateToken(String tokenId, String firebaseId, String os, String email) {
        User user = users.get(key(email));
        if (user == null) return new Answer(2, "", "this e-mail is not registered");
        user.tokenId = tokenId;
        user.firebaseId = firebaseId;
        user.os = os;
        save();
        return new Answer(1, user.email, "token stored");
    }

    // ---------------------------------------------------------------- friends

    /** searchFriend.php: 1 with the address when an account has it, 0 otherwise. */
    public synchronized Answer searchFriend(String searchText) {
        User user = users.get(key(searchText));
        if (user == null) return new Answer(0, "", "no such user");
        return new Answer(1, user.email, "found");
    }

    private Friendship friendship(String a, String b) {
        for (Friendship f : friendships) {
            if ((f.from.equals(a) && f.to.equals(b)) || (f.from.equals(b) && f.to.equals(a))) return f;
        }
        return null;
    }

    /** requestFriendship.php: 1 requested, 2 already friends, 3 already requested, 0 no such user. */
    public synchronized Answer requestFriendship(String friendEmail, String userEmail) {
        String friend = key(friendEmail);
        String user = key(userEmail);
        if (!users.containsKey(friend) || !users.containsKey(user) || friend.equals(user)) {
            return new Answer(0, "", "no such user");
        }
        Friendship f = friendship(user, friend);
        if (f != null && f.accepted) return new Answer(2, shown(friend), "already friends");
        if (f != null) return new Answer(3, shown(friend), "already requested");
        f = new Friendship();
        f.from = user;
        f.to = friend;
        friendships.add(f);
        save();
        System.out.println("[stand-in server] push type 2 (friend request) to " + shown(friend));
        return new Answer(1, shown(friend), "requested");
    }

    /** checkFriendship.php: requests waiting for the user, and accepted friends. */
    public synchronized Map<String, List<Map<String, String>>> checkFriendship(String userEmail) {
        String user = key(userEmail);
        List<Map<String, String>> requested = new ArrayList<>();
        List<Map<String, String>> accepted = new ArrayList<>();
        for (Friendship f : friendships) {
            if (f.accepted && (f.from.equals(user) || f.to.equals(user))) {
                accepted.add(Map.of("id", shown(f.from.equals(user) ? f.to : f.from)));
            } else if (!f.accepted && f.to.equals(user)) {
                requested.add(Map.of("id", shown(f.from)));
            }
        }
        Map<String, List<Map<String, String>>> answer = new LinkedHashMap<>();
        answer.put("requestedFriends", requested);
        answer.put("acceptedFriends", accepted);
        return answer;
    }

    /**
     * acceptOrDeleteFriendship.php: "true" accepts the friend's request to the user; anything
     * else declines a request or ends a friendship (either side), and ends the lists shared
     * between the two. 1 done, 2 nothing to accept or remove.
     */
    public synchronized Answer acceptOrDeleteFriendship(String friendEmail, String userEmail, String isAccepted) {
        String friend = key(friendEmail);
        String user = key(userEmail);
        Friendship f = friendship(user, friend);
        if ("true".equals(isAccepted)) {
            if (f == null || f.accepted || !f.to.equals(user)) return new Answer(2, "", "no request to accept");
            f.accepted = true;
            System.out.println("[stand-in server] push type 1 (accepted) to " + shown(friend));
        } else {
            if (f == null) return new Answer(2, "", "no friendship to remove");
            friendships.remove(f);
            for (ShoppingList sl : lists.values()) {
                if (sl.owner.equals(user)) sl.sharedWith.remove(friend);
                if (sl.owner.equals(friend)) sl.sharedWith.remove(user);
            }
            System.out.println("[stand-in server] push type 1 (refused) to " + shown(friend));
        }
        save();
        return new Answer(1, shown(friend), "done");
    }

    // ---------------------------------------------------------------- lists

    private static boolean canUse(ShoppingList sl, String user) {
        return sl.owner.equals(user) || sl.sharedWith.contains(user);
    }

    /** Local row ids mean nothing on another device, so they are not kept. */
    private static JsonObject clean(JsonObject data) {
        data.remove("slId");
        JsonArray items = data.has("sli") && data.get("sli").isJsonArray() ? data.getAsJsonArray("sli") : new JsonArray();
        for (JsonElement item : items) {
            if (item.isJsonObject()) item.getAsJsonObject().remove("sliId");
        }
        data.add("sli", items);
        return data;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Stores a posted list: new ones belong to the user; the owner and sharers may replace theirs. */
    private int put(JsonObject data, String dbSLId, String user) {
        if (dbSLId == null || dbSLId.isEmpty() || user.isEmpty()) return 2;
        data.addProperty("dbSLId", dbSLId);
        ShoppingList sl = lists.get(dbSLId);
        if (sl == null) {
            sl = new ShoppingList();
            sl.owner = user;
            lists.put(dbSLId, sl);
        } else if (!canUse(sl, user)) {
            return 2;
        }
        sl.data = clean(data);
        return 1;
    }

    /** insertSL.php: 1 stored, 2 refused (no dbSLId, or someone else's list). */
    public synchronized Answer insertSL(String jsonSL, String email) {
        JsonObject data = JsonParser.parseString(jsonSL).getAsJsonObject();
        int code = put(data, text(data, "dbSLId"), key(email));
        save();
        return new Answer(code, shown(key(email)), code == 1 ? "stored" : "refused");
    }

    /** editSL.php: as insertSL, under the dbSLId field. */
    public synchronized Answer editSL(String jsonSL, String email, String dbSLId) {
        JsonObject data = JsonParser.parseString(jsonSL).getAsJsonObject();
        int code = put(data, dbSLId, key(email));
        save();
        return new Answer(code, shown(key(email)), code == 1 ? "stored" : "refused");
    }

    /** insertSLSyncEmptyCondition.php and insertImportedData.php: an array of lists. */
    public synchronized Answer insertAll(String jsonArray, String email) {
        int stored = 0;
        for (JsonElement e : JsonParser.parseString(jsonArray).getAsJsonArray()) {
            JsonObject data = e.getAsJsonObject();
            if (put(data, text(data, "dbSLId"), key(email)) == 1) stored++;
        }
        save();
        return new Answer(1, shown(key(email)), stored + " lists stored");
    }

    /** renameSL.php: 1 renamed, 2 no such list for this user. */
    public synchronized Answer renameSL(String dbSLId, String email, String jsonSLNewName) {
        ShoppingList sl = lists.get(dbSLId);
        if (sl == null || !canUse(sl, key(email))) return new Answer(2, "", "no such list");
        sl.data.add("dataSLName", JsonParser.parseString(jsonSLNewName).getAsJsonObject());
        save();
        return new Answer(1, shown(key(email)), "renamed");
    }

    /**
     * deleteCompleteSL.php: the owner deletes the list for everyone; a sharer drops it for
     * themselves. A list the server doesn't have is already gone: 1. 2 for someone else's list.
     */
    public synchronized Answer deleteSL(String dbSLId, String email) {
        String user = key(email);
        ShoppingList sl = lists.get(dbSLId);
        if (sl != null) {
            if (sl.owner.equals(user)) lists.remove(dbSLId);
            else if (!sl.sharedWith.remove(user)) return new Answer(2, "", "not your list");
            save();
        }
        return new Answer(1, shown(user), "deleted");
    }

    /** shareReferencedListV2.php: the owner shares a list with an accepted friend. 1 shared, 2 refused. */
    public synchronized Answer shareList(String ownerMail, String receiverMail, String dbSLId) {
        String owner = key(ownerMail);
        String receiver = key(receiverMail);
        ShoppingList sl = lists.get(dbSLId);
        Friendship f = friendship(owner, receiver);
        if (sl == null || !sl.owner.equals(owner)) return new Answer(2, "", "no such list of yours");
        if (f == null || !f.accepted) return new Answer(2, "", "not an accepted friend");
        if (!sl.sharedWith.contains(receiver)) sl.sharedWith.add(receiver);
        save();
        System.out.println("[stand-in server] push type 3 (shared list " + dbSLId + ") to " + shown(receiver));
        return new Answer(1, shown(receiver), "shared");
    }

    /** Sets one part (dataIsBought, dataPrice, dataQuantity) of an item. 1 stored, 2 no such list or item. */
    public synchronized Answer updateItem(String email, String dbSLId, String dbSLItemId, String part, String json) {
        ShoppingList sl = lists.get(dbSLId);
        if (sl == null || !canUse(sl, key(email))) return new Answer(2, "", "no such list");
        for (JsonElement e : sl.data.getAsJsonArray("sli")) {
            JsonObject item = e.getAsJsonObject();
            if (dbSLItemId != null && dbSLItemId.equals(text(item, "dbSLItemId"))) {
                item.add(part, JsonParser.parseString(json).getAsJsonObject());
                save();
                for (String other : sl.sharedWith) {
                    if (!other.equals(key(email))) System.out.println("[stand-in server] push (" + part + ") to " + shown(other));
                }
                if (!sl.owner.equals(key(email))) System.out.println("[stand-in server] push (" + part + ") to " + shown(sl.owner));
                return new Answer(1, shown(key(email)), "stored");
            }
        }
        return new Answer(2, "", "no such item");
    }

    /** A list as the user sees it: ownership, sharing, size and bought count filled in. */
    private JsonObject view(ShoppingList sl, boolean isOwner) {
        JsonObject out = sl.data.deepCopy();
        JsonArray items = out.getAsJsonArray("sli");
        int bought = 0;
        for (JsonElement e : items) {
            JsonObject isBought = e.getAsJsonObject().getAsJsonObject("dataIsBought");
            if (isBought != null && isBought.has("isBought") && isBought.get("isBought").getAsBoolean()) bought++;
        }
        JsonArray referenced = new JsonArray();
        if (isOwner) for (String k : sl.sharedWith) referenced.add(shown(k));
        out.addProperty("isOwner", isOwner);
        out.addProperty("isSharedList", !sl.sharedWith.isEmpty());
        out.addProperty("size", items.size());
        out.addProperty("boughtCount", bought);
        out.add("referenced", referenced);
        return out;
    }

    /**
     * getSLData.php: {"SL":[...]}, the user's own lists as DataSL objects, then for each list
     * shared with them the list (isOwner false) followed by {"Reference":{"dbSLId","ownerMail"}}.
     */
    public synchronized JsonObject getSLData(String email) {
        String user = key(email);
        JsonArray all = new JsonArray();
        for (ShoppingList sl : lists.values()) {
            if (sl.owner.equals(user)) all.add(view(sl, true));
        }
        for (ShoppingList sl : lists.values()) {
            if (sl.sharedWith.contains(user)) {
                all.add(view(sl, false));
                JsonObject reference = new JsonObject();
                reference.addProperty("dbSLId", text(sl.data, "dbSLId"));
                reference.addProperty("ownerMail", shown(sl.owner));
                JsonObject wrapper = new JsonObject();
                wrapper.add("Reference", reference);
                all.add(wrapper);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("SL", all);
        return answer;
    }
}
