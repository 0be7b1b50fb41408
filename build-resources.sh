#!/bin/sh
# Unpacks the AARs' classes into target/classes and makes R and target/resources.apk with aapt.
set -e
cd target
rm -rf aar-x && mkdir -p aar-x classes generated-sources/r
res="" pkgs=""
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --auto-add-overlay --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -F resources.apk
