/*
 * Holds book content lookup data as a Serializable object. Its properties can be read from outside
 * but set only inside this class, so they start as null and false.
 */
package com.galdemex.base.models

import java.io.Serializable

class BookInfoForContent: Serializable {
    
    var bookId: String? = null
        private set
    
    var result: String? = null
        private set
    
    var slb: SLBook? = null
        private set
    
    var token: String? = null
        private set
    
    var ebooks: Boolean = false
        private set
    
    /**
     * Wraps the string fields in single quotes, so a null bookId prints as 'null'.
     */
    override fun toString(): String {
        return "BookInfoForContent{" +
                ", bookId='" + bookId + '\''.toString() +
                ", ebooks=" + ebooks +
                ", result='" + result + '\''.toString() +
                ", slb=" + slb +
                ", token='" + token + '\''.toString() +
                '}'.toString()
    }
}
