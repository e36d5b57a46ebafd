#!/bin/sh
# Run by Maven at generate-sources: puts each AAR's classes on the class path (target/classes) and
# makes R for the app and for each library that has resources, with Debian's aapt.
set -e
t=target
rm -rf $t/classes $t/r $t/aar-x
mkdir -p $t/classes $t/r $t/aar-x
res=""
pkgs=""
for a in $t/aar/*.aar; do
    d=$t/aar-x/$(basename "$a" .aar)
    unzip -q -o "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $t/classes; fi
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M src/main/AndroidManifest.xml \
    -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/res.ap_
javac -nowarn -d $t/classes $(find $t/r -name R.java)
