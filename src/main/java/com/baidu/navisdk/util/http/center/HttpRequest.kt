/*
 * Describes one HTTP request: URL, sync flag, encoding, signing, GET and POST parameters, upload
 * files and a response handler. The nested Builder collects these settings, and build() copies
 * them into a new HttpRequest. Scalar properties have private setters, so only build() assigns
 * them. The parameter and file maps stay publicly mutable. Requests from this builder always have
 * fromJsonBuilder set to false and keep the private json object empty.
 */
package com.baidu.navisdk.util.http.center

import java.io.File
import org.json.JSONObject

class HttpRequest private constructor(
    val url: String
) {
    var sync: Boolean = false//是否同步请求，默认为异步请求
        private set

    var encodeType: EncodeType = EncodeType.JAVA
        private set

    var removeBackslash: Boolean = false
        private set

    var sign: RequestSign? = null
        private set

    /**
     * Values are never null: the builder turns a null parameter value into an empty string.
     */
    val paramGetMap = hashMapOf<String, String>()
    val paramPostMap = hashMapOf<String, String>()

    private var json = JSONObject()

    val fileMap = hashMapOf<String, File>()

    var fromJsonBuilder: Boolean = false
        private set

    var handler: ResponseHandler? = null
        private set

    override fun toString(): String {
        return "BNHttpRequest(url='$url', sync=$sync, encodeType=$encodeType, removeBackslash=$removeBackslash, sign=$sign, paramGetMap=$paramGetMap, paramPostMap=$paramPostMap, json=$json, fileMap=$fileMap, fromJsonBuilder=$fromJsonBuilder, handler=$handler)"
    }


    /**
     * Each with-method returns the same builder for chaining. A later call replaces an earlier
     * scalar setting. Map calls merge, and a repeated key keeps the last value.
     */
    class Builder(private var url: String) {
        private var sync = false
        private var encodeType = EncodeType.JAVA
        private var removeBackslash = false
        private var sign: RequestSign? = null
        private val paramGetMap = hashMapOf<String, String>()
        private val paramPostMap = hashMapOf<String, String>()
        private val fileMap = hashMapOf<String, File>()
        private var handler: ResponseHandler? = null

        fun withSync(sync: Boolean): Builder {
            this.sync = sync
            return this
        }

        fun withSign(sign: RequestSign?): Builder {
            this.sign = sign
            return this
        }

        fun withEncodeType(encodeType: EncodeType): Builder {
            this.encodeType = encodeType
            return this
        }

        fun withRemoveBackslash(removeBackslash: Boolean): Builder {
            this.removeBackslash = removeBackslash
            return this
        }

        /**
         * A null map is ignored; a null value is stored as "", so {"a": null} becomes a="".
         */
        fun withGetParams(map: Map<String, String?>?): Builder {
            map?.forEach {
                paramGetMap[it.key] = it.value ?: ""
            }
            return this
        }

        fun withPostParams(map: Map<String, String?>?): Builder {
            map?.forEach {
                paramPostMap[it.key] = it.value ?: ""
            }
            return this
        }

        /**
         * A null file is skipped. A null or empty key stores the file under "default", so a second
         * keyless file replaces the first.
         */
        fun withFile(key: String?, file: File?): Builder {
            file?.let {
                if (!key.isNullOrEmpty()) {
                    fileMap[key] = file
                } else {
                    fileMap["default"] = file
                }
            }
            return this
        }

        /**
         * Each entry goes through withFile, so null files are dropped and empty keys fall back to
         * "default".
         */
        fun withFiles(map: Map<String, File?>?): Builder {
            map?.forEach{
                withFile(it.key, it.value)
            }
            return this
        }

        fun withHandler(handler: ResponseHandler?): Builder {
            this.handler = handler
            return this
        }

        /**
         * Maps are copied with putAll into the request's own maps, so changing the builder after
         * build() does not affect requests already built.
         */
        fun build(): HttpRequest {
            return HttpRequest(url).apply {
                this.encodeType = this@Builder.encodeType
                this.sign = this@Builder.sign
                this.sync = this@Builder.sync
                this.paramGetMap.putAll(this@Builder.paramGetMap)
                this.paramPostMap.putAll(this@Builder.paramPostMap)
                this.fileMap.putAll(this@Builder.fileMap)
                this.handler = this@Builder.handler
                this.removeBackslash = this@Builder.removeBackslash
                this.fromJsonBuilder = false
            }
        }
    }
}
