#!/bin/sh
# Maven can't use aars: their classes and R come first.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
for a in target/aar/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d target/classes; done
aapt package -f -m -J target -M src/main/AndroidManifest.xml -S src/main/res -S target/aar/recyclerview-*/res \
    -S target/aar/core-1.*/res --auto-add-overlay --extra-packages androidx.recyclerview:androidx.core \
    -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
javac -d target/classes $(find target -name R.java)
mvn test
