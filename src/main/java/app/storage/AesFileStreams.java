/*
 * Opens readers and writers on files, optionally wrapped in an AES cipher stream whose key is
 * derived from a password kept in default SharedPreferences. The constructor loads or creates a
 * hex salt under "sdata", then loads or creates a random printable password under "theshhkey" and
 * derives the key from it with that salt. The salt must be loaded first because deriveKey reads
 * the salt field. Each open call then builds a fresh Cipher from the cached key, unless the marker
 * file exists, in which case the plain FileStorage streams are used.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AesFileStreams implements FileStreamFactory {
    /**
     * PBE iteration count and derived key length in bits; saltLength follows as 256 / 8 = 32
     * bytes, stored as 64 hex characters.
     */
    private final int iterations = 1000;
    private final int keyBits = 256;
    private final int saltLength = keyBits / 8;

    private byte[] salt;
    private SecretKey key;
    private final FileStorage plainStreams;

    public AesFileStreams(Context context, FileStorage plainStreams) {
        salt = loadOrCreateSalt(context);
        key = loadKey(context);
        this.plainStreams = plainStreams;
    }

    private final static String hexDigits = "0123456789ABCDEF";

    /**
     * The mask after the shift is needed because bytes are signed: for 0xA7 (-89), b >> 4
     * sign-extends to 0xFFFFFFFA, & 0x0F leaves 0xA giving "A", then the low nibble gives "7".
     */
    private void appendHexByte(StringBuffer out, byte b) {
        int v = (b >> 4) & 0x0F;
        out.append(hexDigits.charAt(v));

        v = b & 0x0F;
        out.append(hexDigits.charAt(v));
    }

    /**
     * Returns null if the factory algorithm or key spec is rejected, which createCipher later
     * reports as InvalidKeyException.
     */
    private SecretKey deriveKey(String password) {
        SecretKeySpec secret = null;

        PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), salt, iterations, keyBits);
        SecretKeyFactory fact;
        try {
            fact = SecretKeyFactory.getInstance("PBEWITHSHA256AND256BITAES-CBC-BC");
            byte[] keyBytes = fact.generateSecret(pbeKeySpec).getEncoded();
            secret = new SecretKeySpec(keyBytes, "AES");
        } catch (NoSuchAlgorithmException | InvalidKeySpecException ignored) {
        }

        return secret;
    }

    /**
     * commit() writes synchronously, so the constructor's later use of the value matches what is
     * stored; calling this again replaces the password, and a new instance would then derive a
     * different key.
     */
    public static String generateAndStoreKey(Context context) {
        String key = randomPrintable(16);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        preferences.edit().putString("theshhkey", key).commit();

        return key;
    }

    /**
     * The flag picks DECRYPT_MODE when true and ENCRYPT_MODE when false; plain "AES" leaves mode
     * and padding to the provider's default transformation.
     */
    private Cipher createCipher(boolean decryptMode)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {

        int mode = decryptMode ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;

        if (null == key) {
            throw new InvalidKeyException("Key could not be derived");
        }

        SecretKeySpec secret = new SecretKeySpec(key.getEncoded(), "AES");
        Cipher ret = Cipher.getInstance("AES");

        ret.init(mode, secret);

        return ret;
    }

    /**
     * Reusing the stored salt lets every later instance derive the same key from the same
     * password; only the first run generates and stores new random bytes.
     */
    private byte[] loadOrCreateSalt(Context context) {
        byte[] saltBytes;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        String saltHexString = preferences.getString("sdata", null);
        if (null == saltHexString) {
            SecureRandom random = new SecureRandom();
            saltBytes = new byte[saltLength];
            random.nextBytes(saltBytes);

            saltHexString = bytesToHex(saltBytes);
            preferences.edit().putString("sdata", saltHexString).commit();
        } else {
            saltBytes = hexToBytes(saltHexString);
        }


        return saltBytes;
    }

    /**
     * key is still null when the constructor calls this, so the password is read, or created when
     * absent, and derived once; a null derivation result is kept as is.
     */
    private SecretKey loadKey(Context context) {
        if (null == key) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            String keyString = preferences.getString("theshhkey", null);

            if (null == keyString) {
                keyString = generateAndStoreKey(context);
            }

            key = deriveKey(keyString);
        }

        return key;
    }

    private static String randomPrintable(int size) {
        Random spreader = new SecureRandom();
        StringBuilder randomString = new StringBuilder();

        for (int i = 0; i < size; i++) {
            // nextInt(95) yields 0..94, so each char falls in 32..126, the printable ASCII range
            // including space.
            char rndChar = (char) (spreader.nextInt(95) + 32);
            randomString.append(rndChar);
        }

        return randomString.toString();
    }

    /**
     * Two hex digits per byte, e.g. "A7" -> 167 -> byteValue -89; an odd trailing character is
     * dropped by the integer division.
     */
    private byte[] hexToBytes(String data) {
        int tempSize = data.length() / 2;
        byte[] hexData = new byte[tempSize];
        for (int i = 0; i < tempSize; i++) {
            int index = i * 2;
            String temp = data.substring(index, index + 2);
            hexData[i] = Integer.valueOf(temp, 16).byteValue();
        }

        return hexData;
    }

    private String bytesToHex(byte[] data) {
        String retVal = "";

        if (null == data) {
            return retVal;
        }

        StringBuffer retBuffer = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            appendHexByte(retBuffer, data[i]);
        }

        return retBuffer.toString();
    }

    @Override
    public BufferedReader openReader(File marker, File target, boolean encrypted, boolean shouldDecrypt)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, FileNotFoundException {
        BufferedReader reader;

        // An existing marker file means a plain read even when encryption is requested; otherwise
        // the cipher mode follows shouldDecrypt, and with both flags false the file is read
        // directly.
        if (encrypted || shouldDecrypt) {
            if (plainStreams.exists(marker)) {
                reader = new BufferedReader(new InputStreamReader(plainStreams.openInputStream(target)));
            } else {
                Cipher cipher = createCipher(shouldDecrypt);
                FileInputStream fileInputStream = new FileInputStream(target);
                CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);
                reader = new BufferedReader(new InputStreamReader(cipherInputStream));
            }
        } else {
            FileInputStream fileInputStream = new FileInputStream(target);
            reader = new BufferedReader(new InputStreamReader(fileInputStream));
        }

        return reader;
    }

    @Override
    public OutputStream openWriter(File marker, File target, boolean encrypted, boolean decryptMode)
            throws IOException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        OutputStream outputStream;
        // Only encrypted decides whether a cipher is used; decryptMode just sets its mode.
        // CipherOutputStream writes the final block on close, so callers must close the returned
        // stream.
        if (encrypted) {
            if (plainStreams.exists(marker)) {
                outputStream = plainStreams.openOutputStream(target);
            } else {
                Cipher cipher = createCipher(decryptMode);
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                outputStream = new CipherOutputStream(fileOutputStream, cipher);
            }
        } else {
            outputStream = new FileOutputStream(target);
        }

        return outputStream;
    }
}
