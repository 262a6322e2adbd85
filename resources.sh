#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R with Debian's aapt.
set -e
P=""
for f in target/aar-classes/*.aar; do unzip -qo "$f" classes.jar -d target/aar-classes/tmp; unzip -qo target/aar-classes/tmp/classes.jar -d target/classes -x 'META-INF/*' || [ $? = 11 ]; done
for f in target/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p target/aar/$n; unzip -qo "$f" -d target/aar/$n; unzip -qo target/aar/$n/classes.jar -d target/classes -x 'META-INF/*'
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/$n/AndroidManifest.xml | head -1)"; done
S=""; for d in target/aar/*/res; do S="$S -S $d"; sed -i 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' $d/values/values.xml 2>/dev/null || true; done
mkdir -p target/generated-sources/r
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J target/generated-sources/r -m --extra-packages "${P#:}"
