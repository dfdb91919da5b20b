/*
 * Builds short string ids from the current time in milliseconds, written in base 64 with the
 * alphabet below. Calls that land in the same millisecond get a dot and a counter suffix.
 */
package app.util.id;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class UniqueIdGenerator {

    private static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    private static int base = alphabet.length;
    private static String lastId;
    private static int sequence = 0;
    private static Map<Character, Integer> charIndex = new HashMap<>(base);

    static {
        for (int i = 0; i < base; i++) {
            charIndex.put(alphabet[i], i);
        }
    }

    private UniqueIdGenerator() {
    }

    /**
     * Writes the most significant digit first, and zero gives "0". For example, 100 = 1*64 + 36
     * gives "1a".
     */
    public static String encode(long num) {
        StringBuilder encoded = new StringBuilder();
        do {
            encoded.insert(0, alphabet[(int)(num % base)]);
            num /= base;
        } while (num > 0);
        return encoded.toString();
    }

    // Ids made within the same millisecond get an encoded sequence suffix.
    public static String generateId() {
        String id = encode(new Date().getTime());
        if (!id.equals(lastId)) {
            lastId = id;
            sequence = 0;
            return id;
        }
        else {
            // The first repeat in a millisecond gets ".0", the next ".1", and so on.
            return id + "." + encode(sequence++);
        }
    }
}
