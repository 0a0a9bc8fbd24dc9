<?xml version="1.0"?>
<!-- Turns an AAR's values XML into the form that Debian's aapt (v1, Android 10) reads: <id name=".."/>
     becomes <item type="id" name=".."/>; in a declare-styleable an android: attribute loses its format,
     android:lStar (newer than Android 10) becomes the library's own lStar, and an attribute listed
     twice is kept once. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
  <xsl:template match="resources/id">
    <item type="id" name="{@name}"/>
  </xsl:template>
  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]/@format"/>
  <xsl:template match="declare-styleable/attr[@name = 'android:lStar']/@name">
    <xsl:attribute name="name">lStar</xsl:attribute>
  </xsl:template>
  <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name
      or (@name = 'android:lStar' and ../attr/@name = 'lStar')]"/>
</xsl:stylesheet>
