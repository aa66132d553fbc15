#!/bin/sh
set -e
npm ci
dep() { printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>$1</dependency>" $(echo $2 | tr : ' '); }
echo "<project><modelVersion>4.0.0</modelVersion><groupId>com.minevel</groupId><artifactId>app</artifactId><version>1</version><dependencies>
$(dep '<type>aar</type>' 'androidx.appcompat:appcompat:1.4.2 androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.webkit:webkit:1.4.0 org.apache.cordova:framework:10.1.1')
$(dep '' 'org.robolectric:android-all:14-robolectric-10818077 org.robolectric:robolectric:4.18.1 junit:junit:4.13.2')
</dependencies></project>" > pom.xml
mvn -q dependency:copy-dependencies
cd target
M=../src/main C=../node_modules/@capacitor/android/capacitor/src/main
for a in dependency/*.aar; do
    unzip -qo $a -d $a.d
    unzip -qo $a.d/classes.jar -d classes
    P=$P:$(grep -o 'package="[^"]*' $a.d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/values.xml
mkdir -p ids/values gen test-classes/com/android/tools
awk 'BEGIN {print "<resources>"} /class/ {t=$5} / int / {if (t=="style") gsub(/_/,".")
    print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6+0 "\"/>"} END {print "</resources>"}' $M/java/com/minevel/app/R.java > ids/values/public.xml
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml $(printf ' -S %s' $M/res ids dependency/*/res $C/res) -A $M/assets -A $C/assets -I dependency/android-all* -J gen --custom-package com.getcapacitor.android --extra-packages $P -F app.apk
javac -d test-classes -cp "classes:dependency/*" $(find ../src $C/java gen -name '*.java')
echo android_resource_apk=target/app.apk > test-classes/com/android/tools/test_config.properties
cd ..
mvn -B surefire:test
