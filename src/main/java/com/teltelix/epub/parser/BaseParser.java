/*
 * Empty abstract class that several of the parser classes here extend.
 */
package com.teltelix.epub.parser;

public abstract class BaseParser {
}
