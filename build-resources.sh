#!/usr/bin/env bash
# Called by the pom at generate-sources: unpacks the support-library AARs that Maven copied into
# target/aar (target/aar-test for test scope), puts their classes on the class path, and makes R
# and the resource package with Debian's aapt.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/exploded
X=
for a in $T/aar/*.aar $T/aar-test/*.aar; do
  d=$T/exploded/$(basename "$a" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "../../../$a")
  out=$T/classes
  case "$a" in $T/aar-test/*) out=$T/test-classes ;; esac
  if [ -f "$d/classes.jar" ]; then (cd "$out" && jar xf "../../$d/classes.jar"); fi
  if [ -s "$d/R.txt" ]; then
    pk=$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    X=$X${X:+:}$pk
  fi
done
rm -rf $T/classes/META-INF $T/test-classes/META-INF
S=
for r in appcompat-v7 recyclerview-v7 coordinatorlayout support-compat; do
  S="$S -S $T/exploded/com.android.support.$r/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$X" -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$PWD/src/main/assets" \
  > $T/test-classes/com/android/tools/test_config.properties
