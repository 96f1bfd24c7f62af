#!/usr/bin/env bash
# Unpacks the AAR dependencies (Maven puts no AAR on a class path) and runs Debian's aapt over
# the app's res/ and the libraries' res/: R.java for the app (a generated source), the libraries'
# R classes compiled into target/classes, and target/android/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "needs: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes $T/android $T/generated-sources/r

main=$(tr ':' '\n' < $T/aars-main.txt | sed '/^$/d')
test=$(tr ':' '\n' < $T/aars-test.txt | sed '/^$/d' | grep -vxF -f <(echo "$main") || true)

# inputs checksum: skip the work when nothing changed
sum=$( (echo "$main" "$test"; find src/main/res src/main/AndroidManifest.xml src/main/assets -type f 2>/dev/null | sort | xargs cat 2>/dev/null; cat "$0") | md5sum | cut -d' ' -f1)
if [ -f $T/android/inputs.md5 ] && [ "$(cat $T/android/inputs.md5)" = "$sum" ] && [ -f $T/android/resources.ap_ ] \
   && [ -f $T/classes/.aars-unpacked ] && [ -f $T/test-classes/.aars-unpacked ]; then exit 0; fi

unpack() { # aar, class folder
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar); dir=$T/aars/$name
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*' || true
    # Kotlin finds a library's top-level functions (liveData, lifecycleScope, ...) by its module file
    [ -f "$j" ] && unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
  done
}
for a in $main; do unpack "$a" $T/classes; done
for a in $test; do unpack "$a" $T/test-classes; done
touch $T/classes/.aars-unpacked $T/test-classes/.aars-unpacked

# library res, rewritten for aapt v1, in resolution order
resargs=(); pkgs=()
for a in $main; do
  name=$(basename "$a" .aar); dir=$T/aars/$name
  [ -d "$dir/res" ] || continue
  fixed=$T/aars-res/$name
  if [ ! -d "$fixed" ]; then
    mkdir -p "$fixed"; cp -r "$dir/res/." "$fixed/"
    find "$fixed" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
    find "$fixed" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  resargs+=(-S "$fixed")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.dalnetix.fitnessapp | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/android/r; mkdir -p $T/android/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" "${assets[@]}" \
  -I $FW -J $T/android/r --extra-packages "$extra" -F $T/android/resources.ap_

# the app's R is a source; the libraries' R classes are compiled once
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r/com/dalnetix/fitnessapp
cp $T/android/r/com/dalnetix/fitnessapp/R.java $T/generated-sources/r/com/dalnetix/fitnessapp/
find $T/android/r -name R.java ! -path '*/com/dalnetix/fitnessapp/R.java' > $T/android/lib-r.txt
javac -nowarn -d $T/classes @$T/android/lib-r.txt
echo "$sum" > $T/android/inputs.md5
