/*
 * Static helpers for stream and file I/O: reading text, copying a stream into memory or a temp
 * file, deleting a file tree, and finding a test file under external storage.
 */
package com.teltelix.epub.parser;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

public class FileUtils {
    private FileUtils() {
    }

    /**
     * Reads the stream line by line with the platform default charset and ends every line with
     * "\n", so "a\r\nb" becomes "a\nb\n" and an empty stream gives "". Closing the reader also
     * closes the stream passed in.
     */
    public static String readText( InputStream is ) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String s;

        while ((s = reader.readLine()) != null) {
            sb.append(s).append("\n");
        }
        reader.close();

        return sb.toString();
    }

    /**
     * Deletes children before their directory, because a directory must be empty before it can be
     * removed. The boolean results of delete are ignored.
     */
    public static void deleteRecursively( File f ) {
        if ( f.isDirectory() ) {
            File[] list = f.listFiles();
            if (list != null && list.length > 0) {
                for ( File fi : list ) {
                    deleteRecursively( fi );
                }
            }
            f.delete();
        } else {
            f.delete();
        }
    }


    /**
     * Returns null when no epubtest directory sits directly under external storage. Otherwise it
     * returns the first file named exactly name, found by a depth-first search.
     */
    public static File findTestFile(String name) {
        String plainTestDir = "epubtest";
        File testDir = findSubdirectory( plainTestDir, Environment.getExternalStorageDirectory() );
        return testDir != null ? findFileRecursive(name, testDir) : testDir;
    }

    /**
     * parent is the file name being sought. Entries are searched in listing order and the first
     * match ends the search. A directory whose name matches is entered, not returned.
     */
    private static File findFileRecursive(String parent, File filehandle) {
        File epubFile = null;
        File[] fileList = filehandle.listFiles();
        if ( fileList == null ) {
            return null;
        }
        for ( File f : fileList ) {
            String lcName = f.getName();
            if ( f.isDirectory() ) {
                epubFile = findFileRecursive(parent, f);
            } else if ( lcName.equals( parent ) ) {
                epubFile = f;
            }
            if ( epubFile != null ) {
                break;
            }
        }
        return epubFile;
    }

    /**
     * Checks only the direct children of filehandle, by exact name. Returns null if filehandle is
     * not a directory or cannot be listed.
     */
    public static File findSubdirectory(String parent, File filehandle) {
        File userTestDir = null;

        if (filehandle.isDirectory()) {
            File[] fileList = filehandle.listFiles();
            if (fileList != null) {
                for (File f : fileList) {
                    if (f.isDirectory() && f.getName().equals( parent )) {
                        userTestDir = f;
                        break;
                    }
                }
            }
        }

        return userTestDir;
    }


    /**
     * Buffers the rest of the stream in memory in 1024-byte reads and returns a new stream over
     * those bytes. The source stream is left open.
     */
    public static InputStream copyToByteStream( InputStream is ) throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int bytesRead;
        byte[] data = new byte[1024];
        while ((bytesRead = is.read(data)) != -1) {
            baos.write(data, 0, bytesRead);
        }
        byte[] bytes = baos.toByteArray();

        return new ByteArrayInputStream( bytes );
    }

    public static String readFileAsString(File file) throws Exception {
        FileInputStream fis = new FileInputStream(file);
        String fileData = readText(fis);
        fis.close();
        return fileData;
    }


    /**
     * The temp file is removed when the JVM exits. A read or write error is only logged, and the
     * possibly partial file is still returned. The input stream is closed only after a full copy.
     */
    public static File streamToFile( InputStream stream ) throws IOException {
        File tempFile = File.createTempFile( "stream2file", ".tmp" );
        tempFile.deleteOnExit();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempFile);
            byte[] buffer = new byte[1024];
            int bytesRead;
            //read from is to buffer
            try{
                while ( ( bytesRead = stream.read( buffer ) ) !=-1 ){
                    out.write( buffer, 0, bytesRead );
                }
                out.close();
                stream.close();
            } catch (IOException e) {
                Timber.d(e);
            }
        } catch (IOException e) {
            Timber.d(e);
        } finally {
            if ( out != null ) {
                out.close();
            }
        }
        return tempFile;
    }
}
