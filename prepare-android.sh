#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
# the AARs to target/aar (app) and target/aar-test (tests only). Puts each AAR's classes on the
# class path (unzipped into target/classes or target/test-classes) and compiles all resources with
# aapt v1 into target/app.ap_ plus R.java for the app and every library package (target/generated-sources/r).
set -euo pipefail
cd "$(dirname "$0")"
T=target X=target/aar/x R=target/generated-sources/r
rm -rf "$X" "$R" && mkdir -p "$X" "$R" $T/classes $T/test-classes
res=(-S src/main/res) pkgs=()
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  d=$X/$(basename "$aar" .aar) out=$T/classes
  case $aar in $T/aar-test/*) out=$T/test-classes ;; esac
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x 'META-INF/*'; fi
  done
  if [ "$out" = $T/classes ] && [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + # aapt v1 lacks <id>
    res+=(-S "$d/res")
  fi
  if [ "$out" = $T/classes ] && [ -s "$d/R.txt" ]; then   # the library's code uses its own R class
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F $T/app.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the JNI stand-in that GoogleAd loads (stubs/native-lib.c), found through java.library.path
mkdir -p $T/native
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" stubs/native-lib.c -o $T/native/libnative-lib.so
