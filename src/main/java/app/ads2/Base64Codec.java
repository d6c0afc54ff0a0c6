/*
 * Converts bytes to text and back using a 64-symbol alphabet, six bits per character. The alphabet
 * and its reverse lookup map are built once in the constructor, and one shared codec is reached
 * through InstanceHolder.sInstance. The output carries no '=' padding: encode writes leftover bits
 * as one extra character, and decode works out the byte count from the string length alone.
 */
package app.ads2;

import com.tapsdk.tapad.TapAdException;

import java.util.HashMap;

/**
 * 自定义的 Base64 编解码器
 * 用于字节数组与字符串之间的转换
 * 字符集中以 '-' 代替标准 Base64 的 '/'
 */
public final class Base64Codec {
    //编码charset
    public char[] alphabet;
    //字符对应的下标
    public HashMap<Character, Integer> indexMap;

    /**
     * Loaded on first access to sInstance, so the shared codec and its alphabet are built at that
     * point.
     */
    public static final class InstanceHolder {
        public static final Base64Codec sInstance = new Base64Codec();
    }

    public Base64Codec() {
        this.initCharset();
    }

    /**
     * 把 数据进行编码
     *
     * @param input 输入的字节数组
     * @return 编码后的字符串
     */
    public final String encode(byte[] input) {
        StringBuilder output = new StringBuilder();
        // mask tracks where the next byte falls in the six-bit grid. At 2, the byte's top 6 bits
        // are written; at 4 and 6, the bits held in lastbit are joined with the byte's top bits;
        // at 0, a full group is already held and is written without reading a byte. Three bytes
        // thus give four characters.
        int mask = 2;
        byte lastbit = 0;

        for (int j = 0; j < input.length; ++j) {
            int firstbit = input[j];
            if (mask == 2) {
                // 取本字节高 6 位, 低 2 位留给下一个字符
                byte encodedBits = (byte) (firstbit >> 2 & 63);
                // The low 2 bits are shifted into the top of the next six-bit group. For byte
                // 0xFF, this writes index 63 and holds 48.
                lastbit = (byte) (firstbit << 4 & 63);
                firstbit = encodedBits;
            } else if (mask == 4) {
                // 剩余的 2 位拼上本字节高 4 位
                byte encodedBits = (byte) (lastbit | (byte) (firstbit >> 4 & 15));
                lastbit = (byte) (firstbit << 2 & 63);
                firstbit = encodedBits;
            } else if (mask == 6) {
                // 剩余的 4 位拼上本字节高 2 位
                byte encodedBits = (byte) (lastbit | (byte) (firstbit >> 6 & 3));
                lastbit = (byte) (firstbit & 63);
                firstbit = encodedBits;
            } else if (mask == 0) {
                // 输出剩余的 6 位
                firstbit = lastbit;
                lastbit = 0;
            }
            mask += 2;
            mask %= 8;
            if (mask == 0) {
                // 下一轮只输出剩余位, 不消耗字节
                --j;
            }

            // A negative byte is sign-extended by the shifts, but the & 63 masks keep every index
            // in the range 0 to 63.
            output.append(this.alphabet[firstbit]);
        }

        // Leftover bits form one final character, so 0xFF encodes to the characters at indexes 63
        // and 48. An empty input gives an empty string.
        if (lastbit != 0) {
            output.append(this.alphabet[lastbit]);
        } else {
            double minEncodedLength = Math.ceil((double) (8 * input.length) / 6.0D);//每个字节8位, 每个字符6位
            // When the leftover bits are all zero, a zero character is still added to reach
            // ceil(8n/6) characters. Byte 0x00 gives "A" from the loop, then a second "A" here.
            if (output.length() < (int) minEncodedLength) {
                output.append(this.alphabet[0]);
            }
        }
        return output.toString();
    }

    /**
     * 初始化字符集
     */
    public final void initCharset() {
        // A character's position in this string is its six-bit value: 'A' is 0, '+' is 62 and '-'
        // is 63.
        this.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+-"
                .toCharArray();
        this.indexMap = new HashMap<>();

        for (int index = 0; index < this.alphabet.length; ++index) {
            this.indexMap.put(this.alphabet[index], index);
        }

        // A repeated character would collapse in the map and leave fewer than 64 keys, so this
        // rejects any alphabet with duplicates.
        if (this.indexMap.size() != 64) {
            throw new TapAdException("The charset must contain 64 unique characters.");
        }
    }

    public final byte[] decode(String input) {
        // The byte count is floor(chars × 6 / 8). For two characters this is floor(1.5) = 1, so
        // the leftover bits in the last character are dropped.
        int length = (int) Math.floor(input.length() * 6.0 / 8.0);
        byte[] result = new byte[length];
        int shift = 2;
        int charIndex = 0;

        for (int j = 0; j < length; ++j) {
            // Each byte takes the current character's value shifted left by shift, plus the next
            // character's value shifted right by 6 − shift. For "-w", this is 63<<2 = 0xFC, OR-ed
            // with 48>>4 = 3, giving 0xFF.
            result[j] = (byte) ((byte) this.indexMap.get(input.charAt(charIndex)).intValue() << shift);
            int nextIndex = charIndex + 1;
            // A character outside the alphabet makes indexMap.get return null, and intValue then
            // throws NullPointerException.
            result[j] = (byte) ((byte) ((byte) this.indexMap.get(input.charAt(nextIndex)).intValue() >> 6 - shift) | result[j]);
            shift = (shift + 2) % 8;
            // After three bytes, four characters have been used completely. charIndex therefore
            // skips one extra position, and shift restarts at 2 for the next group.
            if (shift == 0) {
                shift += 2;
                charIndex = nextIndex;
            }
            ++charIndex;
        }

        return result;
    }
}
