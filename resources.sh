#!/usr/bin/env bash
# Builds the resource APK and the R classes with Debian's aapt, and puts each AAR's classes on the class path.
set -e
T=target
mkdir -p $T/generated-sources/aapt $T/classes $T/test-classes
dirs=() pkgs=com.coder.mario.android.lib.base
for a in $T/aars/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -d "$d/res" ] && dirs+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [[ "$(basename "$d")" == androidx.test.* ]]; then out=$T/test-classes; else out=$T/classes; fi
  unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -J $T/generated-sources/aapt -F $T/resources.ap_ --extra-packages "$pkgs"
