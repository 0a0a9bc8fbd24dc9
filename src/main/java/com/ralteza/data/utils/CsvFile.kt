/*
 * Parses CSV text from the stream in the Commons CSV default format and returns each record's
 * first three fields as a string list.
 */
package com.ralteza.data.utils

import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class CsvFile(private val inputStream: InputStream) {

    fun read(): List<ArrayList<String>> {
        val resultList = ArrayList<ArrayList<String>>()
        val bufferedReader = BufferedReader(
            InputStreamReader(inputStream)
        )
        val csvParser = CSVParser(bufferedReader, CSVFormat.DEFAULT)
        // Any header line is returned as a row too, and a record with fewer than three fields
        // makes get throw.
        for (record in csvParser) {
            val rowList = ArrayList<String>()
            rowList.apply {
                add(record.get(0))
                add(record.get(1))
                add(record.get(2))
            }
            resultList.add(rowList)
        }
        return resultList
    }
}
