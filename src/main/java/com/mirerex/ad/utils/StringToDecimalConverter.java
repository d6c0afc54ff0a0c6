/*
 * Decodes a decimal number from a letter-coded string and scales an integer by it.
 * extractDecimalFrom divides the integer by the decoded value taken as a percentage, and
 * extractDecimalFromString(String, String) multiplies by it. Both keep the text up to the first
 * dot, drop everything after it up to and including the second dot, map the letters a to j onto
 * digits 0 to 9, parse the result as a double, divide it by 100 and round the scaled number to an
 * int. An integer of -1 returns "-1" at once in every method.
 */
package com.mirerex.ad.utils;

import java.util.Arrays;
import java.util.List;

public class StringToDecimalConverter {

    // 字母表，索引代表0-9
    private static final List<String> LETTERS = Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j");

    /**
     * 将输入的字符串转换为数字和点组成的浮点数，并用该数对传入的整数取商
     * @param number 传入的整数
     * @param input 包含两个点和字母的字符串
     * @return 字符串形式的商
     */
    public static String extractDecimalFrom(String number, String input) {
        // Parsed outside the try, so a non-numeric number throws NumberFormatException directly,
        // not the wrapped message below. Because -1 returns before the input checks, input may
        // then be null.
        int inputNumber = Integer.parseInt(number);
        if(inputNumber ==-1)
        {
            return "-1";
        }
        // 校验输入的字符串是否合法
        if (input == null || !input.contains(".")) {
            // Thrown outside the try, so this message reaches the caller unwrapped. A string with
            // only one dot passes this check and returns "-1" at the second-dot check instead.
            throw new IllegalArgumentException("输入字符串必须包含点号");
        }

        try {
            // 创建一个StringBuilder来存储最终结果
            StringBuilder result = new StringBuilder();

            if (input == null || input.isEmpty()) {
                return "-1";
            }
            // 找到第一个点号的位置
            int firstDotIndex = input.indexOf(".");
            if (firstDotIndex == -1) {
                // 如果没有找到第一个点号，返回-1
                return "-1";
            }

            // 找到第二个点号的位置
            int secondDotIndex = input.indexOf(".", firstDotIndex + 1);
            if (secondDotIndex == -1) {
                // 如果没有找到第二个点号，返回-1
                return "-1";
            }

            // 保留第一个点号及之前的部分，去掉第一个点号之后到第二个点号（含）之间的内容
            String filteredInput = input.substring(0, firstDotIndex + 1) + input.substring(secondDotIndex + 1);

            // 遍历过滤后的字符串，将字母转换为数字
            for (int i = 0; i < filteredInput.length(); i++) {
                // 获取当前字符
                char currentChar = filteredInput.charAt(i);

                // 如果当前字符是点号，直接添加到结果中
                if (currentChar == '.') {
                    // Dots that come after the second dot are kept too. Text such as "1.2.3" then
                    // makes parseDouble throw.
                    result.append(currentChar);
                    continue;
                }

                // 将字符转换为字符串
                String letters = String.valueOf(currentChar);

                // 在字母表中查找当前字符的索引
                int index = LETTERS.indexOf(letters);

                // 如果字符不在字母表中，保持原样
                if (index == -1) {
                    // Digits and any other character outside a to j are copied unchanged. A letter
                    // like "k" then makes parseDouble fail.
                    result.append(currentChar);
                } else {
                    // 如果字符是字母，将其转换为对应的数字并添加到StringBuilder中
                    result.append(index);
                }
            }

            String split = result.toString(); // 转换后的字符串

            // Example: input "b.zz.fa" keeps "b." and "fa", giving "b.fa". That maps to "1.50", so
            // doubleNumber is 1.5 and divideResult is 0.015.
            double doubleNumber = Double.parseDouble(split); // 转换为Double
            double divideResult = doubleNumber/100;  // 按百分比换算

            //商转换为整数类型
            int quotient = (int) Math.round((double) inputNumber/divideResult); // 商等于被除数除以除数的百分比
            // With number "300" and that input, the quotient is 300 / 0.015 = 20000, returned as
            // "20000".
            return quotient+"";
        } catch (Exception e) {
            // Any failure inside the try, such as a parse error on leftover letters, is rethrown
            // as IllegalArgumentException carrying the original message.
            throw new IllegalArgumentException("处理输入字符串时发生错误: " + e.getMessage());
        }
    }

    /**
     * 过滤无效数据
     */

    public static String extractDecimalFromString(int inputNumber) {

        // Returns the int as decimal text; the -1 branch yields the same "-1" the general
        // conversion would.
        if(inputNumber ==-1)
        {
            return "-1";
        }
        return inputNumber+"";
    }

    /**
     * 将输入的字符串转换为数字和点组成的浮点数，并用该数的百分比乘以传入的整数
     * @param number 传入的整数
     * @param input 包含两个点和字母的字符串
     * @return 字符串形式的乘积
     */
    public static String extractDecimalFromString(String number, String input) {
        // Same checks and decoding as extractDecimalFrom; only the last step multiplies instead of
        // dividing.
        int inputNumber = Integer.parseInt(number);
        if(inputNumber ==-1)
        {
            return "-1";
        }
        // 校验输入的字符串是否合法
        if (input == null || !input.contains(".")) {
            throw new IllegalArgumentException("输入字符串必须包含点号");
        }

        try {
            // 创建一个StringBuilder来存储最终结果
            StringBuilder result = new StringBuilder();

            if (input == null || input.isEmpty()) {
                return "-1";
            }
            // 找到第一个点号的位置
            int firstDotIndex = input.indexOf(".");
            if (firstDotIndex == -1) {
                // 如果没有找到第一个点号，返回-1
                return "-1";
            }

            // 找到第二个点号的位置
            int secondDotIndex = input.indexOf(".", firstDotIndex + 1);
            if (secondDotIndex == -1) {
                // 如果没有找到第二个点号，返回-1
                return "-1";
            }

            // 保留第一个点号及之前的部分，去掉第一个点号之后到第二个点号（含）之间的内容
            String filteredInput = input.substring(0, firstDotIndex + 1) + input.substring(secondDotIndex + 1);

            // 遍历过滤后的字符串，将字母转换为数字
            for (int i = 0; i < filteredInput.length(); i++) {
                // 获取当前字符
                char currentChar = filteredInput.charAt(i);

                // 如果当前字符是点号，直接添加到结果中
                if (currentChar == '.') {
                    result.append(currentChar);
                    continue;
                }

                // 将字符转换为字符串
                String letters = String.valueOf(currentChar);

                // 在字母表中查找当前字符的索引
                int index = LETTERS.indexOf(letters);

                // 如果字符不在字母表中，保持原样
                if (index == -1) {
                    result.append(currentChar);
                } else {
                    // 如果字符是字母，将其转换为对应的数字并添加到StringBuilder中
                    result.append(index);
                }
            }

            String split = result.toString(); // 转换后的字符串

            double doubleNumber = Double.parseDouble(split); // 转换为Double
            double divideResult = doubleNumber/100;  // 按百分比换算

            //乘积转换为整数类型
            int quotient = (int) Math.round((double) inputNumber * divideResult); // 乘积等于传入的整数乘以百分比
            // With number "300" and input "b.zz.fa", the product is 300 × 0.015 = 4.5, which
            // Math.round rounds up to 5, returned as "5".
            return quotient+"";
        } catch (Exception e) {
            throw new IllegalArgumentException("处理输入字符串时发生错误: " + e.getMessage());
        }
    }




}
