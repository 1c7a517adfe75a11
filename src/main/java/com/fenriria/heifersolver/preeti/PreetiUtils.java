/*
 * Converts Unicode Devanagari text into the characters that show the same text in the Preeti font.
 * The constructor fills charMap, which maps Devanagari letters, signs and conjuncts to Preeti
 * glyph strings, then calls postRule to fill rulesMap with regex rules. getPreetiText first
 * reorders the short i sign and then swaps each character through charMap; it reads only charMap.
 * getInstance lazily builds one shared object, though the public constructor also allows separate
 * ones.
 */
package com.fenriria.heifersolver.preeti;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Each instance owns its own pair of maps, and both are filled before the constructor returns.
 */
public class PreetiUtils {
    /**
     * Set by the first getInstance call and returned by every later call; nothing resets it.
     */
    private static PreetiUtils instance = null;
    /**
     * Keys are Devanagari strings of one or more characters and values are Preeti keystrokes; when
     * a key is put twice, the later value replaces the earlier one.
     */
    Map<String, String> charMap = new HashMap<String, String>();
    /**
     * Keys are regex replacement strings and values are the patterns they replace, so two rules
     * with the same replacement cannot both be kept.
     */
    Map<String, String> rulesMap = new HashMap<String, String>();

    public PreetiUtils() {
        charMap.clear();
        charMap.put("/", "÷");
        charMap.put("ख", "v");
        charMap.put("च", "r");
        charMap.put("ू", "\"");
        charMap.put("ञ्", "~");
        charMap.put("श", "z");
        charMap.put("ॐ", "ç");
        charMap.put("ा", "f");
        charMap.put("द", "b");
        charMap.put("ल", "n");
        charMap.put("व", "j");
        charMap.put("×", "×");

        charMap.put("ख्", "V");
        charMap.put("च्", "R");
        charMap.put("द्म", "ß");
        charMap.put("६", "^");
        charMap.put("!", "Û");
        charMap.put("श्", "Z");
        charMap.put("ँ", "F");
        charMap.put("द्य", "B");
        charMap.put("ल्", "N");
        charMap.put("ङ्ग", "Ë");
        charMap.put("व्", "J");
        charMap.put("ट", "6");
        charMap.put("द्द", "2");
        charMap.put("रू", "¿");
        charMap.put("श्र", ">");
        charMap.put("स्", ":\"");
        charMap.put("ट्ट", ":§");
        charMap.put("७", "&");
        charMap.put("घ्", "£");
        charMap.put("ड्ड", "•");
        charMap.put("।", ".");
        charMap.put("्र", "«");
        charMap.put("८", "*");
        charMap.put("ध्र", "„");
        charMap.put("ध", "w");
        charMap.put("क", "s");
        charMap.put("न", "g");
        charMap.put("“", "æ");
        charMap.put("अ", "c");
        charMap.put("य", "o");
        charMap.put("प", "k");
        charMap.put("ध्", "W");
        charMap.put("=", "Ö");
        charMap.put("क्", "S");
        charMap.put("¨", "Ò");
        charMap.put(")", "_");
        charMap.put("ृ", "[");
        charMap.put("’", "Ú");
        charMap.put("न्", "G");
        charMap.put("फ्", "ˆ");
        charMap.put("ऋ", "C");
        charMap.put("इ", "O");
        charMap.put("इ", "O");
        charMap.put("ङ्ख", "Î");
        charMap.put("ठ", "7");
        charMap.put("ठ्ठ", "¶");
        charMap.put("घ", "3");
        charMap.put("ढ", "9");

        charMap.put("रु", "?");
        charMap.put("स", ";");
        charMap.put("ु", "'");
        charMap.put("३", "#");
        charMap.put("द्घ", "¢");

        charMap.put("र", "/");
        charMap.put("ं", "+");
        charMap.put("ङ", "ª");
        charMap.put("त", "t");
        charMap.put("उ", "p");
        charMap.put("्र", "|");
        charMap.put("ह", "x");
        charMap.put("द्व", "å");
        charMap.put("म", "d");
        charMap.put("ञ", "`");
        charMap.put("ि", "l");
        charMap.put("ज", "h");
        charMap.put("त्", "T");
        charMap.put("ए", "P");
        charMap.put("ट्ठ", "Ý");
        charMap.put("्", "\\");
        charMap.put(";", "Ù");
        charMap.put("ह्", "X");
        charMap.put("हृ", "Å");
        charMap.put("म्", "D");
        charMap.put("२", "@");

        charMap.put("ङ्क", "Í");
        charMap.put("ी", "L");
        charMap.put("ज्", "H");
        charMap.put("द्ध", "4");
        charMap.put("+", "±");
        charMap.put("ण्", "0");
        charMap.put("?", "<");
        charMap.put("ड", "8");
        // A three-character key, so the one-character lookup in getPreetiText never reaches it.
        charMap.put("\u0930\u094d\u200d", "¥");
        charMap.put("४", "$");
        charMap.put("ज्ञ्", "¡");
        charMap.put(",", ",");
        // Second put for "र", so "©" replaces the earlier "/" and is what getPreetiText emits for
        // "र".
        charMap.put("र", "©");
        charMap.put("९", "(");
        charMap.put("ॅ", "‘");
        charMap.put("ग", "u");
        charMap.put("त्र", "q");
        charMap.put("ै", "}");
        charMap.put("थ", "y");
        charMap.put("भ", "e");
        charMap.put("ब", "a");
        charMap.put("ष्", "i");
        charMap.put("झ्", "‰");
        charMap.put("ग्", "U");
        charMap.put("त्त", "Q");
        charMap.put("े", "]");
        charMap.put("ऽ", "˜");
        charMap.put("थ्", "Y");
        charMap.put("्य", "Ø");
        charMap.put("भ्", "E");
        charMap.put("ब्", "A");
        charMap.put("ः", "M");
        charMap.put("न्न", "Ì");
        charMap.put("क्ष्", "I");
        charMap.put("छ", "5");
        charMap.put("झ", "´");
        charMap.put("ज्ञ", "1");
        charMap.put("ङ्ढ", "°");
        charMap.put(".", "=");
        charMap.put("”", "Æ");
        charMap.put("ङ्घ", "‹");
        charMap.put("५", "%");
        charMap.put("झ्", "¤");
        charMap.put("१", "!");
        charMap.put("(", "-");
        charMap.put("द्र", "›");
        charMap.put("०", ")");
        charMap.put("‘", "…");
        charMap.put("%", "Ü");
        postRule();
    }

    /**
     * The first call builds the object and stores it in instance; later calls return that same
     * object.
     */
    public static PreetiUtils getInstance() {
        if (instance == null) {
            instance = new PreetiUtils();
        }
        return instance;
    }

    /**
     * Starts with clear, so calling it again rebuilds rulesMap instead of adding to it; HashMap
     * keeps no insertion order, so iterating the map does not follow the order of these puts.
     */
    public void postRule() {
        rulesMap.clear();
        rulesMap.put("", "्ा");
        // Moves the marker m in front of the text that follows a त्र or त्त conjunct, e.g. "त्रकm"
        // becomes "त्रmक".
        rulesMap.put("$1m$2", "(त्र|त्त)([^उभप]+?)m");
        rulesMap.put("क्र", "त्रm");
        rulesMap.put("क्त", "त्तm");
        rulesMap.put("m$1", "([^उभप]+?)m");
        rulesMap.put("ऊ", "उm");
        rulesMap.put("झ", "भm");
        rulesMap.put("फ", "पm");
        rulesMap.put("ई", "इ{");
        rulesMap.put("$1ि", "ि((.्)*[^्])");
        rulesMap.put(", \"{$1", "(.[ािीुूृेैोौंःँ]*?){");
        rulesMap.put("{$1", "((.्)*){");
        rulesMap.put("र्", "{");
        rulesMap.put("$2$1", "([ाीुूृेैोौंःँ]+?)(्(.्)*[^्])");
        rulesMap.put("्$2$1", "्([ाीुूृेैोौंःँ]+?)((.्)*[^्])");
        // Uses the same key as the earlier "$2$1" rule, so this put replaces that pattern and only
        // this one stays in the map.
        rulesMap.put("$2$1", "([ंँ])([ािीुूृेैोौः]*)");
        rulesMap.put("ँ", "ँँ");
        rulesMap.put("ं", "ंं");
        rulesMap.put("े", "ेे");
        rulesMap.put("ै", "ैै");
        rulesMap.put("ु", "ुु");
        rulesMap.put("ू", "ूू");
        rulesMap.put(":", "^ः");
        rulesMap.put("ट्ट", "टृ");
        rulesMap.put("ाे", "ेा");
        rulesMap.put("ाै", "ैा");
        rulesMap.put("ओ", "अाे");
        rulesMap.put("औ", "अाै");
        rulesMap.put("आ", "अा");
        rulesMap.put("ऐ", "एे");
        rulesMap.put("ो", "ाे");
        rulesMap.put("ौ", "ाै");
    }

    /**
     * Moves each short i sign "ि" in front of its consonant or conjunct, as Preeti types it first,
     * then looks up one char at a time, so only single-character keys of charMap can match, and
     * keys such as "ख्" never apply here. Unmapped characters are copied unchanged. For example,
     * "कर" gives "s©", "कि" gives "ls" and "क a" gives "s a". An empty string returns an empty
     * string, and null throws NullPointerException.
     */
    public String getPreetiText(String text) {
        String output = "";
        // Takes any run of consonant-plus-virama pairs and the next non-virama character, so the
        // sign moves in front of a whole conjunct: "स्कि" becomes "िस्क", which the loop maps to
        // "l;\s".
        text = text.replaceAll("((.्)*[^्])ि", "ि$1");
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Appending "" turns the char into a one-character key; a character outside the Basic
            // Multilingual Plane arrives as two surrogate halves, and each is looked up on its
            // own.
            String temp = charMap.get(ch + "");
            if (null != temp) {
                output += temp;
            } else {
                output += ch;
            }

        }
        Timber.v("output preeti" + output);
        return output;
    }

}
